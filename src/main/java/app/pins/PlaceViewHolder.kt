/*
 * Binds one chain of map pins to a list card, showing its group, label, color, named checkpoints,
 * and either its route length or its enclosed area, plus how it looks when selected. bind reads
 * everything from the ChainWrapper. Each conditional in it sets the views in both branches, so a
 * recycled card keeps nothing from the item it showed before. Clicks and long clicks hand the
 * chain itself to the callbacks supplied by the caller.
 */
package app.pins

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.map.PinChainItemBinding
import app.map2.ChainLongClickListener
import app.map2.TaggedClickListener
import world.history.maap.R
import GalbeDex.ColorPalette
import GalbeDex.DisplayUtils
import com.google.maps.android.SphericalUtil
import kotlin.jvm.internal.DefaultConstructorMarker

class PlaceViewHolder(
    private val itemView: PinChainItemBinding,
    appSetting: DefaultConstructorMarker?
) :
    RecyclerView.ViewHolder(itemView.root) {
    @SuppressLint("SetTextI18n")
    fun bind(
        item: ChainWrapper,
        onItemClick: Function1<Any?, Any?>,
        onItemLongClick: Function1<Any?, Any?>
    ) {
        val pinChain = item.chain

        // Chain group (if not empty)
        if (pinChain.group != "") {
            itemView.chainGroup.text = pinChain.group
            itemView.chainGroup.visibility = View.VISIBLE
        } else {
            itemView.chainGroup.visibility = View.GONE
        }

        itemView.chainName.text = pinChain.label

        // pinChain.color is used as an index into ColorPalette.chainColors, and the entry found
        // there is resolved as a color resource against the view's context.
        val color = ContextCompat.getColor(
            itemView.root.context,
            ColorPalette.chainColors[pinChain.color]
        )

        itemView.itemCard.strokeColor = color
        itemView.chainName.setTextColor(color)

        (itemView.chainGroup.background as GradientDrawable).setStroke(
            DisplayUtils.dpToPx(itemView.root.context.resources, 2f).toInt(),
            color
        )

        // Both listeners are replaced on every bind, so they always carry the chain now shown.
        itemView.itemCard.setOnClickListener(TaggedClickListener(onItemClick, pinChain))
        itemView.itemCard.setOnLongClickListener(ChainLongClickListener(onItemLongClick, pinChain))


        // One pass collects the named nodes and adds up the distance between each pair of
        // neighbouring nodes. For nodes A, B, C this gives d(A,B)+d(B,C), and no closing edge is
        // added. Zero or one node gives 0.
        val checkpoints: ArrayList<String> = ArrayList()
        var distance = 0.0
        pinChain.nodes.forEachIndexed { index, node ->
            if (node.hasName()) checkpoints.add(node.name)
            if (index != pinChain.nodes.size - 1)
                distance += SphericalUtil.computeDistanceBetween(node.position, pinChain.nodes[index + 1].position)
        }

        itemView.chainCheckpoints.text = if (checkpoints.isEmpty()) {
            itemView.root.resources.getString(R.string.none)
        } else {
            checkpoints.joinToString()
        }

        // A cyclical chain shows the spherical area of the polygon its node positions form, and
        // the summed distance goes unused.
        if (pinChain.isCyclical()) {
            itemView.chainDistance.text =
                DisplayUtils.formatArea(SphericalUtil.computeArea(pinChain.nodes.map { it.position }))
            itemView.chainDistanceDesc.text =
                itemView.root.resources.getString(R.string.area)
            itemView.areaIcon.visibility = View.VISIBLE
            itemView.areaIcon.imageTintList = ColorStateList.valueOf(color)
            // INVISIBLE keeps the hidden icon's space, so the layout does not shift between the
            // two cases.
            itemView.routeIcon.visibility = View.INVISIBLE
        } else {
            itemView.chainDistance.text = DisplayUtils.formatDistance(distance)
            itemView.chainDistanceDesc.text =
                itemView.root.resources.getString(R.string.distance)
            itemView.areaIcon.visibility = View.INVISIBLE
            itemView.routeIcon.visibility = View.VISIBLE
            itemView.routeIcon.imageTintList = ColorStateList.valueOf(color)
        }

        // selectionIndex is zero-based and shown one-based, so 0 displays "1". A negative value
        // means the chain is not selected.
        if (item.selectionIndex >= 0) {
            // item is selected
            itemView.chainSelectedIndex.visibility = View.VISIBLE
            itemView.chainSelectedIndex.setTextColor(color)
            itemView.chainSelectedIndex.text = (item.selectionIndex + 1).toString()
            itemView.selectionShade.visibility = View.VISIBLE
            // A selected card lies flat with a 4 dp stroke, while an unselected one gets 8 dp
            // elevation and a 2 dp stroke.
            itemView.itemCard.cardElevation = 0f
            itemView.itemCard.strokeWidth =
                DisplayUtils.dpToPx(itemView.root.context.resources, 4f).toInt()
        } else {
            itemView.chainSelectedIndex.visibility = View.INVISIBLE
            itemView.selectionShade.visibility = View.GONE
            itemView.itemCard.cardElevation =
                DisplayUtils.dpToPx(itemView.root.context.resources, 8f)
            itemView.itemCard.strokeWidth =
                DisplayUtils.dpToPx(itemView.root.context.resources, 2f).toInt()
        }
    }

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

}
