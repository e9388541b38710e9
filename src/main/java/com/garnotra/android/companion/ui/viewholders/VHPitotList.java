/*
 * Shows one pitot in a selectable card. onBind only hands the pitot to the binding and leaves its
 * fields to the layout. updateForSelection gives the card the selected color and 8 dp elevation
 * when the inherited selected flag is set, and the unselected color and 4 dp otherwise.
 */
package com.garnotra.android.companion.ui.viewholders;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.databinding.ItemPitotListBinding;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.abstracts.AbstractRVSelectableViewHolder;

public class VHPitotList extends AbstractRVSelectableViewHolder<Pitot, ItemPitotListBinding>
{

	public VHPitotList(ItemPitotListBinding binding, boolean multiSelectable)
	{
		super(binding, multiSelectable);
	}

	@Override
	public void onBind(@NonNull Context context, @NonNull Pitot item)
	{
		binding.setPitot(item);
	}

	@Override
	protected void updateForSelection()
	{
		@ColorInt int       cardColor   = itemView.getResources().getColor((selected ? R.color.card_view_selected : R.color.card_view_unselected));
		// Converted to pixels, the unit setCardElevation expects.
		float               cardElevation = UiUtils.convertDpToPx(itemView.getResources().getDisplayMetrics(), (selected ? 8 : 4));

		binding.layoutItem.setCardBackgroundColor(cardColor);
		binding.layoutItem.setCardElevation(cardElevation);
	}
}
