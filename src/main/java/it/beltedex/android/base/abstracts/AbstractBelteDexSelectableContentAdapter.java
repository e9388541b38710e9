/*
 * Contract for list adapters that track selected models by position, switch a selection mode on
 * and off, and report the selected values and their count.
 */
package it.beltedex.android.base.abstracts;

import java.util.List;

public interface AbstractBelteDexSelectableContentAdapter<MODEL extends AbstractBelteDexModel> {

    void addSelection(int pos, MODEL obj);

    void clearSelection();

    List<MODEL> getSelectionContainerValues();

    boolean getSelectionModeEnabled();

    int getSelectionSize();

    void initSelectionContainer();

    boolean isInSelection(int pos);

    void removeSelection(int pos);

    void setSelectionModeEnabled(boolean enabled);

}
