/*
 * Fills a selectable card with one duct and restyles the card when its selection changes. onBind
 * puts the duct on the binding and sets three labels from HTML strings built by
 * UiUtils.formatInEnglish: the info line, the size and the nozzle diameter. updateForSelection
 * switches the card's color and elevation.
 */
package com.garnotra.android.companion.ui.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.databinding.ItemDuctListBinding;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.abstracts.AbstractRVSelectableViewHolder;

public class VHDuctList extends AbstractRVSelectableViewHolder<Duct, ItemDuctListBinding> {

    public VHDuctList(ItemDuctListBinding binding, boolean multiSelectable)
    {
        super(binding, multiSelectable);
    }

    @Override
    public void onBind(@NonNull Context context, @NonNull Duct item)
    {
        binding.setDuct(item);
        binding.lblDuctInfo.setText(
                Html.fromHtml(UiUtils.formatInEnglish(context, R.string.item_duct_info, item.getBocchelli(), item.getPointsMeasure()))
        );

        String ductSize;
        // The shape flag picks the format: circular ducts show one diameter, others show two
        // sides, getLatoAffondamento first and getLatoBocchelli second.
        if (item.getIsDuctCircular())
        {
            ductSize = UiUtils.formatInEnglish(context, R.string.item_duct_size_circular, item.getDiameterDuct());
        }
        else
        {
            ductSize = UiUtils.formatInEnglish(context, R.string.item_duct_size_rectangular, item.getLatoAffondamento(), item.getLatoBocchelli());
        }
        binding.lblDuctSize.setText(Html.fromHtml(ductSize));

        binding.lblDuctNozzle.setText(
                Html.fromHtml(UiUtils.formatInEnglish(context, R.string.item_duct_nozzle_diameter, item.getDiameterNozzle()))
        );
    }

    @Override
    protected void updateForSelection()
    {
        Resources resources = itemView.getResources();
        // Reads the inherited selected flag: selected cards take the selected color and 8 dp
        // elevation, others the unselected color and 4 dp.
        @ColorInt int   cardColor   = resources.getColor((selected ? R.color.card_view_selected : R.color.card_view_unselected));
        // The dp value goes through convertDpToPx with this view's display metrics, because card
        // elevation is set in pixels.
        float           cardElevation = UiUtils.convertDpToPx(resources.getDisplayMetrics(), (selected ? 8 : 4));

        binding.layoutItem.setCardBackgroundColor(cardColor);
        binding.layoutItem.setCardElevation(cardElevation);
    }
}
