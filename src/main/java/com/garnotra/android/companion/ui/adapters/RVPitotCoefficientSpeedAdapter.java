/*
 * Editable list of the coefficient and speed pairs held by a PitotEditor. Rows read the editor's
 * list directly, so every change to the list has to be matched by notify calls. Each created row
 * gets its own handler. onBind points that handler at the row's pair and tags the text fields and
 * buttons with the row's position. Text changes write the parsed numbers into the current pair.
 * The add and remove buttons read the position tag, change the editor's list and issue the notify
 * calls that refresh shifted tags and remove flags. Each edit ends by notifying the editor's
 * working copy.
 */
package com.garnotra.android.companion.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed;
import com.garnotra.android.companion.bin.models.editors.PitotEditor;
import com.garnotra.android.companion.databinding.ItemEditPitotCoefficientSpeedBinding;

import it.beltedex.android.base.utils.DataUtils;

public class RVPitotCoefficientSpeedAdapter extends RecyclerView.Adapter<RVPitotCoefficientSpeedAdapter.VHPitotCoefficientSpeed> {

	private LayoutInflater inflater;
	private PitotEditor pitotEditor;

	public RVPitotCoefficientSpeedAdapter(@NonNull Context context, @NonNull PitotEditor pitotEditor) {
		inflater = LayoutInflater.from(context);
		this.pitotEditor = pitotEditor;
	}

	@Override
	public int getItemCount() {
		// Reports no rows while the editor is null.
		return pitotEditor != null ? pitotEditor.getCoefficientSpeedList().size() : 0;
	}

	@Override
	public VHPitotCoefficientSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemEditPitotCoefficientSpeedBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_edit_pitot_coefficient_speed, parent, false);
		// One handler per created holder, reused across binds, so its currentPcs always follows
		// the pair bound to that holder most recently.
		binding.setHandler(new PitotCoefficientSpeedHandler());
		return new VHPitotCoefficientSpeed(binding);
	}

	@Override
	public void onBindViewHolder(VHPitotCoefficientSpeed holder, int position) {
		holder.onBind(pitotEditor.getCoefficientSpeedList().get(position));
	}

	public class PitotCoefficientSpeedHandler {

		private PitotCoefficientSpeed currentPcs;

		public void changeFocusPcs(View view, boolean hasFocus) {
			if (!hasFocus) {
				// When focus leaves a field, the pair's change notification fires once instead of
				// on every keystroke.
				currentPcs.notifyChanges();
			}
		}

		public void onClickAddCoefficientSpeed(View view) {
			// The position is the one tagged during the row's last bind.
			int position = (int) view.getTag(R.id.vh_item_position);
			pitotEditor.addCoefficientSpeed(position + 1);
			// The clicked row is rebound because its remove flag can change. With one row, row 0
			// cannot be removed, but once the count becomes 2 it can. For example, clicking row 1
			// of 3 inserts at 2 and gives a count of 4, then rebinds row 3 through the range (3,
			// 1) below.
			notifyItemChanged(position);
			notifyItemInserted(position + 1);
			// Rows after the new one are rebound, because their position tags shift.
			int newCount = pitotEditor.getCoefficientSpeedList().size();
			if (position + 2 < newCount) {
				notifyItemRangeChanged(position + 2, newCount - position - 2);
			}
			pitotEditor.getWorkingCopy().notifyChanges();
		}

		public void onClickRemoveCoefficientSpeed(View view) {
			int position = (int) view.getTag(R.id.vh_item_position);
			pitotEditor.removeCoefficientSpeed(position);
			// Removing row 1 of 3 leaves a count of 2. The range (0, 1) rebinds row 0, whose
			// remove flag depends on the count. The range (1, 1) rebinds the old row 2, now at
			// position 1, so its tags are updated.
			notifyItemRemoved(position);
			int newCount = pitotEditor.getCoefficientSpeedList().size();
			if (position > 0) {
				notifyItemRangeChanged(0, position);
			}
			if (position < newCount) {
				notifyItemRangeChanged(position, newCount - position);
			}
			pitotEditor.getWorkingCopy().notifyChanges();
		}

		public void setCurrentPcs(PitotCoefficientSpeed currentPcs) {
			this.currentPcs = currentPcs;
		}

		/**
		 * The signature matches onTextChanged so the layout can bind it to text changes, and only
		 * s is read. Text that cannot be parsed falls back to 0.0.
		 */
		public void setPitotCoefficient(CharSequence s, int start, int before, int count) {
			if (this.currentPcs != null) {
				currentPcs.setCoefficient(DataUtils.parseDoubleValue(s, 0.0), false);
				pitotEditor.getWorkingCopy().notifyChanges();
			}
		}

		public void setPitotSpeed(CharSequence s, int start, int before, int count) {
			if (this.currentPcs != null) {
				currentPcs.setSpeed(DataUtils.parseDoubleValue(s, 0.0), false);
				pitotEditor.getWorkingCopy().notifyChanges();
			}
		}

	}

	public class VHPitotCoefficientSpeed extends RecyclerView.ViewHolder {

		private ItemEditPitotCoefficientSpeedBinding binding;

		public VHPitotCoefficientSpeed(ItemEditPitotCoefficientSpeedBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void onBind(PitotCoefficientSpeed data) {
			// The position comes from getAdapterPosition, not from the bind argument. The count is
			// read again on every bind.
			int count = getItemCount();
			int position = getAdapterPosition();
			binding.getHandler().setCurrentPcs(data);
			binding.setEditor(pitotEditor);
			// Only a lone row 0 cannot be removed, so the remove button can never empty the list.
			// With a count of 1 and position 0 the flag is false, and with a count of 2 both rows
			// get true.
			binding.setCanRemove(position > 0 || count > 1);
			binding.setPcs(data);
			// These position tags are what the handler's add and remove clicks read to find their
			// row.
			binding.txtPitotCoefficient.setTag(R.id.vh_item_position, position);
			binding.txtPitotSpeed.setTag(R.id.vh_item_position, position);
			binding.btnAddItem.setTag(R.id.vh_item, data);
			binding.btnAddItem.setTag(R.id.vh_item_position, position);
			binding.btnRemoveItem.setTag(R.id.vh_item, data);
			binding.btnRemoveItem.setTag(R.id.vh_item_position, position);
		}

	}
}
