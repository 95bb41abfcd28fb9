/*
 * Shows the details of one chain, chosen by selectedPinId, in a dialog bound to the
 * activity-scoped MainViewModel. The dialog observes the view model's chain list, and each
 * emission re-runs updatePins. updatePins finds the chain, colors the card to match it, and fills
 * in its group, description, node names and a measurement. That measurement is the enclosed area
 * for a cyclical chain and the summed path length otherwise. The edit and remove buttons pass the
 * chain back to the view model and close the dialog.
 */
package app.callbacks

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.maps.android.SphericalUtil
import app.map.DialogChainInfoBinding
import app.pin.Chain
import GalbeDex.ColorPalette
import GalbeDex.DisplayUtils
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import world.history.maap.MainViewModel
import world.history.maap.R

@AndroidEntryPoint
class ChainInfoDialog : DialogFragment() {
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * The caller must set this before the chain list arrives. The default -1L matches no chain
     * unless a chain has that id, so the dialog dismisses itself.
     */
    var selectedPinId = -1L
    private lateinit var binding: DialogChainInfoBinding

    /**
     * The binding must be assigned before the observer is registered, because updatePins reads it
     * on every emission.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity(),
            R.style.Theme_Recce_InfoDialogs)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_chain_info, null, false)

        // Bind the dialog content layout.
        binding = DialogChainInfoBinding.bind(view)
        dialogBuilder.setView(binding.card)
        val dialog = dialogBuilder.create()
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. After a
        // deletion, the next emission no longer contains the chain and the dialog closes.
        viewModel.allChains.observe(this) { allPins -> updatePins(allPins) }

        return dialog
    }

    /**
     * The view argument is not used.
     */
    fun onEditPinClick(pin: Chain, v: View) {
        viewModel.setEditedChain(pin)
        this.dismiss()
    }

    fun onRemovePinClick(pin: Chain, v: View) {
        viewModel.deleteChain(pin)
        this.dismiss()
    }

    fun updatePins(allPins: List<Chain>) {
        val selectedPin = allPins.firstOrNull { it.chainId == selectedPinId }
        if (selectedPin != null) {
            binding.footer.text = selectedPin.label
            val markerContext = requireContext()
            // The stored color is an index into ColorPalette.chainColors, so it must lie within that
            // list's range.
            val color = ContextCompat.getColor(markerContext, ColorPalette.chainColors[selectedPin.color])
            binding.footer.setTextColor(color)
            binding.card.setStrokeColor(color)
            // This cast fails with ClassCastException unless the caption's layout background is a
            // GradientDrawable.
            val groupBackground = binding.caption.background as GradientDrawable
            groupBackground.setStroke(DisplayUtils.dpToPx(resources, 2f).toInt(), color)
            val colorStateList = ColorStateList.valueOf(color)
            (binding.primaryButton as MaterialButton).setStrokeColor(colorStateList)
            (binding.secondaryButton as MaterialButton).setStrokeColor(colorStateList)
            (binding.icon as ImageView).imageTintList = colorStateList
            (binding.tag as ImageView).imageTintList = colorStateList
            // Clears the AlertDialog window's own background so that it does not show around the
            // card.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // A group made only of whitespace hides the caption. The description check below uses
            // isNotEmpty, so a whitespace-only description is still shown.
            if (selectedPin.group.isBlank()) {
                binding.caption.visibility = View.GONE
            } else {
                binding.caption.visibility = View.VISIBLE
                binding.caption.text = selectedPin.group
            }
            binding.primaryButton.setOnClickListener {
                onEditPinClick(selectedPin, it)
            }
            binding.secondaryButton.setOnClickListener {
                onRemovePinClick(selectedPin, it)
            }
            if (selectedPin.description.isNotEmpty()) {
                binding.detail.visibility = View.VISIBLE
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = selectedPin.description
            } else {
                binding.detail.visibility = View.GONE
                binding.subtitle.visibility = View.GONE
            }
            // The loop gathers node names and sums the great-circle distance between each node and
            // the next. For nodes A, B and C, the sum is A–B plus B–C, and the last node adds
            // nothing. Zero or one node gives 0.0.
            val allPoints = selectedPin.nodes
            val allAnnotations = mutableListOf<String>()
            var chainDistance = 0.0
            allPoints.forEachIndexed { i, point ->
                if (point.hasName()) {
                    allAnnotations.add(point.name)
                }

                // Append to the distance.
                if (i != allPoints.size - 1) {
                    val nextPoint = allPoints[i + 1]
                    val segmentDistance = SphericalUtil.computeDistanceBetween(point.position,
                        nextPoint.position)
                    chainDistance += segmentDistance
                }
            }

            // Names are joined with the default ", " separator, for example "Gate, Well". Without
            // any names, the none string is shown.
            val descriptionText = if (allAnnotations.isEmpty()) {
                binding.card.resources.getString(R.string.none)
            } else {
                allAnnotations.joinToString()
            }
            binding.title.text = descriptionText

            val areaView = binding.icon as ImageView
            val enclosureView = binding.tag as ImageView
            // A cyclical chain shows the area of its node positions, treated by SphericalUtil as a
            // closed polygon. Otherwise, the chain shows the summed distance, with the matching
            // icon visible and the other icon left invisible so it still takes up its space.
            if (selectedPin.isCyclical) {
                val kind = binding.card.resources.getString(R.string.area)
                val points = allPoints.map { it.position }

                binding.value.text = DisplayUtils.formatArea(SphericalUtil.computeArea(points))
                binding.label.text = kind
                areaView.visibility = View.VISIBLE
                enclosureView.visibility = View.INVISIBLE
            } else {
                val kind = binding.card.resources.getString(R.string.distance)

                binding.value.text = DisplayUtils.formatDistance(chainDistance)
                binding.label.text = kind
                areaView.visibility = View.INVISIBLE
                enclosureView.visibility = View.VISIBLE
            }
        }
        else {
            // No chain with the selected id any more; close the dialog.
            this.dismiss()
        }
    }
}
