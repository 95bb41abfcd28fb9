package GalbeDex

import world.history.maap.R

/** The colours a pin or chain can have, indexed by its stored colour. */
object ColorPalette {
    /** Chain strokes and colour swatches. */
    val chainColors = intArrayOf(
        R.color.chain_red, R.color.chain_blue, R.color.chain_green,
        R.color.chain_orange, R.color.chain_purple, R.color.chain_grey
    )

    /** Pin icons, in the same colours. */
    val pinColors = intArrayOf(
        R.drawable.ic_pin_0, R.drawable.ic_pin_1, R.drawable.ic_pin_2,
        R.drawable.ic_pin_3, R.drawable.ic_pin_4, R.drawable.ic_pin_5
    )
}
