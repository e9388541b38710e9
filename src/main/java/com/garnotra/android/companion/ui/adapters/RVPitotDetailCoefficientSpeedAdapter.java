/*
 * Shows a pitot's coefficient and speed values in a RecyclerView, with one header row ahead of the
 * data rows. The item count is the pitot's maximum index plus the header. onBindViewHolder sends
 * position 0 to the title binding and every other position to the value binding. All rows share
 * one holder type and layout, so the header differs only in the text it gets.
 */
package com.garnotra.android.companion.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.databinding.ItemPitotCoefficientSpeedBinding;
import com.garnotra.android.companion.utils.UiUtils;

public class RVPitotDetailCoefficientSpeedAdapter extends RecyclerView.Adapter<RVPitotDetailCoefficientSpeedAdapter.VHPitotCoefficientSpeed> {

    private LayoutInflater inflater;
    private Pitot pitot;

    public RVPitotDetailCoefficientSpeedAdapter(@NonNull Context ctx,
                                                @NonNull Pitot pitot) {
        this.inflater = LayoutInflater.from(ctx);
        this.pitot = pitot;
    }

    @Override
    public int getItemCount() {
        // One extra row is kept for the header at position 0, and the data rows follow it.
        return pitot.getMaxIndexSize() + 1;
    }

    @Override
    public VHPitotCoefficientSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPitotCoefficientSpeedBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_pitot_coefficient_speed, parent, false);
        return new VHPitotCoefficientSpeed(binding);
    }

    @Override
    public void onBindViewHolder(VHPitotCoefficientSpeed holder, int position) {
        if (position == 0) {
            holder.onBindTitle();
        } else {
            // Data rows are shifted by one for the header, so position 3 reads index 2 of both the
            // coefficient and the speed arrays, which are read in step.
            int index = position - 1;
            double coefficient = pitot.getPitotCoefficient()[index];
            double vam = pitot.getPitotVam()[index];
            holder.onBind(coefficient, vam);
        }
    }

    public static class VHPitotCoefficientSpeed extends RecyclerView.ViewHolder {

        private ItemPitotCoefficientSpeedBinding binding;

        public VHPitotCoefficientSpeed(ItemPitotCoefficientSpeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills the same two labels as a data row, but with the column title strings, so a
         * recycled holder is fully overwritten whichever kind of row it last showed.
         */
        public void onBindTitle() {
            Context ctx = binding.getRoot().getContext();
            binding.lblPcsCoefficient.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.item_pitot_coefficient_title)));
            binding.lblPcsSpeed.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.item_pitot_speed_title)));
        }

        /**
         * Both values are formatted through string resources and then parsed as HTML, so those
         * resources may carry markup around the numbers.
         */
        public void onBind(double coefficient, double vam) {
            Context ctx = binding.getRoot().getContext();
            binding.lblPcsCoefficient.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.item_pitot_coefficient, coefficient)));
            binding.lblPcsSpeed.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.item_pitot_speed, vam)));
        }
    }

}
