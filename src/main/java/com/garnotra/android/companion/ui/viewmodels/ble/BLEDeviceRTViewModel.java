/*
 * Keeps the live state of a device job screen. Five plain LiveData hold the inputs: device status,
 * a progress flag, and the point, port and position numbers. Every other field is a
 * MediatorLiveData whose callbacks rerun one compute method that rereads the inputs, so each
 * button's enabled or visible state follows whichever input changed. updateStatus feeds the status
 * inputs with postValue, so the mediators refresh later on the main thread. Mediators listen only
 * while observed, and the compute methods can also be called directly to get a current value.
 */
package com.garnotra.android.companion.ui.viewmodels.ble;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.ble.BLEDeviceStatus;
import com.garnotra.android.companion.lib.ble.abstracts.ExcBLEDeviceRTViewModel;

import it.beltedex.android.base.utils.DataUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BLEDeviceRTViewModel extends AndroidViewModel implements ExcBLEDeviceRTViewModel
{
    /**
     * Derived outputs, set only from the source callbacks wired in the constructor.
     */
    private final MediatorLiveData<Boolean>        chooseDuct                              = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean>        choosePitot                             = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean>        enabledJobNext                          = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean>        enabledJobPause                         = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean>        enabledJobStart                         = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean>        enabledJobStop                          = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean>        enabledJobUnpause                       = new MediatorLiveData<>();

    private final MediatorLiveData<Integer>        visibleJobUnpause                       = new MediatorLiveData<>();
    private final MediatorLiveData<Integer>        visibleJobPause                         = new MediatorLiveData<>();

    /**
     * Current device state, read by every picker, button and message rule.
     */
    private final MutableLiveData<BLEDeviceStatus> status                                  = new MutableLiveData<>();
    private final MutableLiveData<Float>           statusPos                               = new MutableLiveData<>();
    private final MediatorLiveData<String>         statusMessage                           = new MediatorLiveData<>();
    private final MutableLiveData<Integer>         statusPoint                             = new MutableLiveData<>();
    private final MutableLiveData<Integer>         statusPort                              = new MutableLiveData<>();

    /**
     * While true, every picker and job button computes to disabled or invisible, whatever the
     * status; only the status message ignores it.
     */
    private final MutableLiveData<Boolean>         updateProgress                          = new MutableLiveData<>();

    public BLEDeviceRTViewModel(@NonNull Application application)
    {
        super(application);

        // Initial values
        updateProgress.setValue(false);
        // WAIT_DUCT_PITOT with no update running means both pickers are enabled and all job
        // buttons are disabled or invisible once computed.
        status.setValue(BLEDeviceStatus.WAIT_DUCT_PITOT);

        // Manage property events for "chooseDuct"
        chooseDuct.setValue(true);
        // The seed of true equals what computeChooseDuct gives for the start values, so the picker
        // reads enabled even before the mediator is observed.
        chooseDuct.addSource(updateProgress, (val) -> chooseDuct.setValue(computeChooseDuct()));
        // Each callback ignores the value passed in and rereads both inputs, so the order in which
        // the sources fire does not change the result.
        chooseDuct.addSource(status, (val) -> chooseDuct.setValue(computeChooseDuct()));

        // Manage property events for "choosePitot"
        choosePitot.setValue(true);
        choosePitot.addSource(updateProgress, (val) -> choosePitot.setValue(computeChoosePitot()));
        choosePitot.addSource(status, (val) -> choosePitot.setValue(computeChoosePitot()));

        // Manage property events for "enabledJobNext"
        enabledJobNext.addSource(updateProgress, (val) -> enabledJobNext.setValue(computeEnabledJobNext()));
        // Unseeded: getValue returns null until an observer attaches, when the inputs already set
        // above are delivered and the value becomes false.
        enabledJobNext.addSource(status, (val) -> enabledJobNext.setValue(computeEnabledJobNext()));

        // Manage property events for "enabledJobPause"
        enabledJobPause.addSource(updateProgress, (val) -> enabledJobPause.setValue(computeEnabledJobPause()));
        enabledJobPause.addSource(status, (val) -> enabledJobPause.setValue(computeEnabledJobPause()));

        // Manage property events for "visibleJobPause"
        visibleJobPause.addSource(updateProgress, (val) -> visibleJobPause.setValue(computeVisibleJobPause()));
        // Pause visibility uses the same test as its enabled state, mapped to VISIBLE or
        // INVISIBLE; INVISIBLE, unlike GONE, keeps the view's space.
        visibleJobPause.addSource(status, (val) -> visibleJobPause.setValue(computeVisibleJobPause()));

        // Manage property events for "enabledJobUnpause"
        enabledJobUnpause.addSource(updateProgress, (val) -> enabledJobUnpause.setValue(computeEnabledJobUnpause()));
        enabledJobUnpause.addSource(status, (val) -> enabledJobUnpause.setValue(computeEnabledJobUnpause()));

        // Manage property events for "visibleJobUnpause"
        visibleJobUnpause.addSource(updateProgress, (val) -> visibleJobUnpause.setValue(computeVisibleJobUnpause()));
        // Unpause tests PAUSED where Pause tests RUNNING, so at most one of the two is visible at
        // a time.
        visibleJobUnpause.addSource(status, (val) -> visibleJobUnpause.setValue(computeVisibleJobUnpause()));

        // Manage property events for "enabledJobStart"
        enabledJobStart.addSource(updateProgress, (val) -> enabledJobStart.setValue(computeEnabledJobStart()));
        enabledJobStart.addSource(status, (val) -> enabledJobStart.setValue(computeEnabledJobStart()));

        // Manage property events for "enabledJobStop"
        enabledJobStop.addSource(updateProgress, (val) -> enabledJobStop.setValue(computeEnabledJobStop()));
        enabledJobStop.addSource(status, (val) -> enabledJobStop.setValue(computeEnabledJobStop()));

        // Manage property events for "statusMessage"
        statusMessage.addSource(status, (val) -> statusMessage.setValue(computeStatusMessage()));
        // The message follows all four status inputs. updateStatus posts them separately, so one
        // run may pair a new status with an older number, but the last run of the batch sees all
        // four new values.
        statusMessage.addSource(statusPos, (val) -> statusMessage.setValue(computeStatusMessage()));
        statusMessage.addSource(statusPoint, (val) -> statusMessage.setValue(computeStatusMessage()));
        statusMessage.addSource(statusPort, (val) -> statusMessage.setValue(computeStatusMessage()));
    }

    @Override
    public boolean computeChooseDuct()
    {
        // Pickers stay open in the three waiting states and in READY; a null status matches none
        // of them and gives false.
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.WAIT_DUCT_PITOT || status.getValue() == BLEDeviceStatus.WAIT_DUCT || status.getValue() == BLEDeviceStatus.WAIT_PITOT || status.getValue() == BLEDeviceStatus.READY)
        );
    }

    @Override
    public boolean computeChoosePitot()
    {
        // Same rule as computeChooseDuct, so the two pickers enable and disable together.
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.WAIT_DUCT_PITOT || status.getValue() == BLEDeviceStatus.WAIT_DUCT || status.getValue() == BLEDeviceStatus.WAIT_PITOT || status.getValue() == BLEDeviceStatus.READY)
        );
    }

    @Override
    public boolean computeEnabledJobNext()
    {
        // Next opens only in READY with no update running.
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.READY)
        );
    }

    @Override
    public boolean computeEnabledJobPause()
    {
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.RUNNING)
        );
    }

    @Override
    public int computeVisibleJobPause()
    {
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.RUNNING)
        ) ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public boolean computeEnabledJobUnpause()
    {
        // Unpause opens only in PAUSED, so in the waiting states neither Pause nor Unpause is
        // available.
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.PAUSED)
        );
    }

    @Override
    public int computeVisibleJobUnpause()
    {
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.PAUSED)
        ) ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public boolean computeEnabledJobStart()
    {
        // Start shares Next's test, so the two enable together.
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.READY)
        );
    }

    @Override
    public boolean computeEnabledJobStop()
    {
        // Stop requires RUNNING, so a PAUSED job shows Stop disabled until it is unpaused.
        return (!DataUtils.isTrue(updateProgress) &&
                (status.getValue() == BLEDeviceStatus.RUNNING)
        );
    }

    @NotNull
    @Override
    public String computeStatusMessage()
    {
        // Read once so the null check and the switch see the same status.
        BLEDeviceStatus     aStatus    = status.getValue();
        String              message;

        // A null status is read as WAIT_DUCT_PITOT, which is also the text the default branch
        // gives any status not listed.
        switch ((null != aStatus ? aStatus : BLEDeviceStatus.WAIT_DUCT_PITOT))
        {
            // BUSY, PAUSED, SWIRLING, AUTOZEROING and ERROR show fixed text without numbers.
            case BUSY:
                message = getApplication().getString(R.string.ble_status_busy);
                break;
            case WAIT_DUCT_PITOT:
                message = getApplication().getString(R.string.ble_status_wait_duct_pitot);
                break;
            case WAIT_DUCT:
                message = getApplication().getString(R.string.ble_status_wait_duct);
                break;
            case WAIT_PITOT:
                message = getApplication().getString(R.string.ble_status_wait_pitot);
                break;
            case READY:
                // READY, WAIT_START and RUNNING share one progress string with the arguments
                // point, port and position, in that order. Missing numbers become 0, so point 3,
                // port 2 and a null position give 3, 2 and 0.0.
                message = getApplication().getString(R.string.ble_status_progress,
                        DataUtils.intValue(statusPoint.getValue(), 0),
                        DataUtils.intValue(statusPort.getValue(), 0),
                        DataUtils.floatValue(statusPos.getValue(), 0.000f)
                );
                break;
            case WAIT_START:
                message = getApplication().getString(R.string.ble_status_progress,
                        DataUtils.intValue(statusPoint.getValue(), 0),
                        DataUtils.intValue(statusPort.getValue(), 0),
                        DataUtils.floatValue(statusPos.getValue(), 0.000f)
                );
                break;
            case RUNNING:
                message = getApplication().getString(R.string.ble_status_progress,
                        DataUtils.intValue(statusPoint.getValue(), 0),
                        DataUtils.intValue(statusPort.getValue(), 0),
                        DataUtils.floatValue(statusPos.getValue(), 0.000f)
                );
                break;
            case PAUSED:
                message = getApplication().getString(R.string.ble_status_paused);
                break;
            case SWIRLING:
                message = getApplication().getString(R.string.ble_status_swirling);
                break;
            case AUTOZEROING:
                message = getApplication().getString(R.string.ble_status_autozeroing);
                break;
            case ERROR:
                message = getApplication().getString(R.string.ble_status_error);
                break;
            default:
                message = getApplication().getString(R.string.ble_status_wait_duct_pitot);
                break;
        }

        return message;
    }

    @NotNull
    @Override
    public MediatorLiveData<Boolean> getChooseDuct()
    {
        return chooseDuct;
    }

    @NotNull
    @Override
    public MediatorLiveData<Boolean> getChoosePitot()
    {
        return choosePitot;
    }

    @NotNull
    @Override
    public MediatorLiveData<Boolean> getEnabledJobNext()
    {
        return enabledJobNext;
    }

    @NotNull
    @Override
    public MediatorLiveData<Boolean> getEnabledJobPause()
    {
        return enabledJobPause;
    }

    @NotNull
    @Override
    public MediatorLiveData<Boolean> getEnabledJobUnpause()
    {
        return enabledJobUnpause;
    }

    @NotNull
    @Override
    public MediatorLiveData<Integer> getVisibleJobUnpause()
    {
        return visibleJobUnpause;
    }

    @NotNull
    @Override
    public MediatorLiveData<Integer> getVisibleJobPause()
    {
        return visibleJobPause;
    }

    @NotNull
    @Override
    public MediatorLiveData<Boolean> getEnabledJobStart()
    {
        return enabledJobStart;
    }

    @NotNull
    @Override
    public MediatorLiveData<Boolean> getEnabledJobStop()
    {
        return enabledJobStop;
    }

    @NotNull
    @Override
    public MediatorLiveData<String> getStatusMessage()
    {
        return statusMessage;
    }

    @NotNull
    @Override
    public MutableLiveData<Boolean> getUpdateProgress()
    {
        // Returned as mutable so callers can set the progress flag, which every picker and button
        // rule reads.
        return updateProgress;
    }

    @Override
    public void updateStatus(BLEDeviceStatus status, @Nullable Integer port, @Nullable Integer point, @Nullable Float pos)
    {
        // postValue lets this be called from any thread. Values reach observers later on the main
        // thread, and if several calls come before that, only the latest value of each field is
        // kept.
        this.status.postValue(status);
        this.statusPos.postValue(pos);
        this.statusPoint.postValue(point);
        // The parameters arrive as port, point, pos, but the message formats point before port;
        // the progress flag is left untouched here.
        this.statusPort.postValue(port);
    }
}
