/*
 * Connects one coefficient/speed row of a pitot editor to a data-bound edit view. The constructor
 * takes the row at the given index from the editor's list. The two text handlers parse typed text
 * to doubles and write them into that row. Getters expose the row and whether the editor's working
 * copy allows another row, and binding callbacks are held in a property-change registry.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed;
import com.garnotra.android.companion.bin.models.editors.PitotEditor;

import it.beltedex.android.base.utils.DataUtils;

public class FragmentPitotEditItemHandler implements Observable
{
	private             PitotEditor                    editor;
	private             PitotCoefficientSpeed          item;
	private             PropertyChangeRegistry         pcr;

	private             int                            position;

	public FragmentPitotEditItemHandler(PitotEditor editor, int position)
	{
		this.editor       = editor;
		// Fetched once, so the handler keeps editing this same object even if the list changes
		// later.
		this.item         = this.editor.getCoefficientSpeedList().get(position);
		pcr               = new PropertyChangeRegistry();

		this.position     = position;
	}

	@Bindable
	public boolean getCanAdd()
	{
		return editor.getWorkingCopy().getCanAddNewCoefficientSpeedItem();
	}

	@Bindable
	public boolean getCanRemove()
	{
		return false;
	}

	@Bindable
	public PitotCoefficientSpeed getItem() { return item; }


	/**
	 * Only the text is used and the three ints are ignored; 0 is the default handed to the parser.
	 */
	public void setPitotCoefficient(CharSequence text, int pos, int count, int after)
	{
		item.setCoefficient(DataUtils.parseDoubleValue(text, 0.000d), false);
	}

	public void setPitotSpeed(CharSequence text, int pos, int count, int after)
	{
		item.setSpeed(DataUtils.parseDoubleValue(text, 0.000d), false);
	}

	@Override
	public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback)
	{
		pcr.add(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback)
	{
		pcr.remove(callback);
	}
}
