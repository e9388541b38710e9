/*
 * Runs a bound Android service that keeps one RFCOMM connection to a paired Bluetooth device and
 * keeps a status notification up to date. After setCommServiceBtDevice stores the device and its
 * UUID list, reconnectDevice tries each UUID in turn until a socket connects, moves the service to
 * the foreground and starts a poller thread that sends a status request, then sleeps 500 ms
 * between requests. When a request reports lost communication or the socket is down, the poller
 * ends itself and starts a reconnect-counter thread. That thread advances the job timer once per
 * elapsed second, refreshes the notifications and launches reconnect attempts until one succeeds.
 * The service and its threads share the socket field and the singleton operation and status data
 * objects.
 */
package com.garnotra.android.companion.lib.bt.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.garnotra.android.companion.lib.bt.ConstantsLibBT;
import com.garnotra.android.companion.lib.bt.R;
import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceStatusRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStatusResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.requests.BtDeviceStatusRequest;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStatusResponse;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;

import it.beltedex.android.base.utils.DatetimeUtils;

import java.io.IOException;
import java.util.UUID;

public class BtCommService extends Service
{
	/**
	 * Intent extra that carries the Activity class opened from notification taps; onStartCommand
	 * copies it into classMainActivity, which both notification builders use as the intent target.
	 */
	public static final String ARGS_CLASS_MAIN_ACTIVITY = "bt.services.BrCommService.CLASS_MAIN_ACTIVITY";
	private final String NOTIFICATION_CHANNEL_ID = "GARNOTRA_SERVICE_BT";
    private final CharSequence NOTIFICATION_CHANNEL_NAME = "GARNOTRA Service";
    private final String NOTIFICATION_CHANNEL_DESCRIPTION = "Permanent service for GARNOTRA Companion App";
	private static final IntentFilter  FILTER_BT_ADAPTER = new IntentFilter();
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the receiver gets adapter on/off
	 * state broadcasts only while the service exists.
	 */
	private static final IntentFilter FILTER_BT_STATUS= new IntentFilter();
		static { FILTER_BT_ADAPTER.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED); };
		static { FILTER_BT_STATUS.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); };
	private static final String TAG = "BtCommService";
	/**
	 * Stands in for a null UUID list from the device, so the connection loop just runs zero times
	 * instead of needing a null check.
	 */
	private static final ParcelUuid[] NO_UUIDS = new ParcelUuid[]{};

	/**
	 * Poller that sends periodic status requests; it is replaced on each successful reconnect and
	 * set to null once stopped.
	 */
	public BtPollStatus serviceStatusThread;
	private BtDevice_reconnect_autocount_threadC service_reconnect_autocount;
	private BtDeviceReconnect_threadC service_reconnectDevice;

	// notification data
	private NotificationManager notificationManager;
	private NotificationCompat.Builder builder_ServiceStatus_Notification = null;
	private NotificationCompat.Builder builder_JobDone_Notification = null;
	private Bitmap notificationIcon = null;

	private BtStatusResultReceiver recevierBtStatus;
	private IBinder serviceBinder;

	private BluetoothDevice btDevice;//device Bluetooth
	private BluetoothSocket btDeviceSocket;//Device Bluetooth socket
	private UUID btDeviceUuid;//UUID usato per la connessione
	private ParcelUuid[] btDeviceUuidList;//Lista UUID supportati dal Bluetooth

	private BtDeviceOperationData dataBtOperation;
	private BtDeviceStatusData dataBtStatus;

	private Class<? extends Activity> classMainActivity;//Classe Activity da utilizzare per la gestione dell'interaccia utente della Notification
	private AbstractBtMessageRequest executingRequest;//Comando che sta eseguendo il DeviceService
	
	public BtCommService()
	{
	}

	/**
	 * Depends on the builder and the data singletons created in onCreate. A running job shows the
	 * remaining or elapsed time from getSamplingTimeDown plus the job state label. An idle job
	 * shows only the state label. The "estimated" string variants are chosen when the socket is
	 * not connected, because the counter thread then advances the timer locally.
	 */
	protected Notification update_ServiceStatusNotification(@NonNull final Context context)
	{
		Notification result = null;
		final int i_timeParam_s = dataBtOperation.getSamplingTimeDown();
		final boolean b_inJob = dataBtStatus.getIsExecuting();
		String s_textContent = null;

		final boolean b_isConnected = (btDeviceSocket != null) && btDeviceSocket.isConnected();
		final Intent notificationIntent = new Intent(context, classMainActivity);
		notificationIntent.putExtra("commService_fromNotification", true);
		// Both notifications use one request code with FLAG_UPDATE_CURRENT, so they share one
		// PendingIntent whose extras are replaced on each update.
		final PendingIntent pendingIntent = PendingIntent.getActivity(context, ConstantsLibBT.CODE_DEVICE_CONNECTION_ACTIVITY, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		s_textContent = b_inJob ?
					// in esecuzione
                (getString(b_isConnected ? R.string.btcomm_noty_device_job_worktime : R.string.btcomm_noty_device_job_worktime_estimated)
                        + DatetimeUtils.formatDuration(i_timeParam_s) + " " + getString(dataBtStatus.getJobStateLabel())) :
					// in inerzia
                (getString(b_isConnected ? R.string.btcomm_noty_device_job_idle : R.string.btcomm_noty_device_job_idle_estimated)
					+ getString(dataBtStatus.getJobStateLabel()));
		
		// The builder from onCreate is reused, so each call overwrites the text, title and intent
		// of the same builder before building.
		result = builder_ServiceStatus_Notification
				.setAutoCancel(false)
				.setContentIntent(pendingIntent)
				.setContentText(s_textContent)
				.setContentTitle( getString(b_isConnected ? R.string.btcomm_noty_device_connected_true : R.string.btcomm_noty_device_connected_false, dataBtStatus.getInfoSerialNumber()))
				.build();
		
		return result;
	}
	
	/**
	 * Sets the title to the job type label when its resource id is non-zero, otherwise to the
	 * device name stored as the serial number. The builder has auto-cancel set, and the sound
	 * plays on every post.
	 */
	protected Notification update_JobDoneNotification(@NonNull final Context context)
	{
		Notification result = null;
		final boolean b_isConnected = (btDeviceSocket != null) && btDeviceSocket.isConnected();
		final Intent i_service = new Intent(context, classMainActivity);
		i_service.putExtra("commService_fromNotification", true);
		final PendingIntent pendingIntent = PendingIntent.getActivity(context, ConstantsLibBT.CODE_DEVICE_CONNECTION_ACTIVITY, i_service, PendingIntent.FLAG_UPDATE_CURRENT);
		
		result = builder_JobDone_Notification
			.setContentIntent(pendingIntent)
			.setContentText(getString(b_isConnected ? R.string.btcomm_noty_device_job_done : R.string.btcomm_noty_device_job_done_estimated))
			.setContentTitle( dataBtStatus.getJobTypeLabel() != 0 ? getString(dataBtStatus.getJobTypeLabel()) : dataBtStatus.getInfoSerialNumber())
			.setSound( RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
			.build();
		
		return result;
	}
		
	public BluetoothDevice getBtDevice()
	{
		return btDevice;
	}
	
	public BluetoothSocket getBtDeviceSocket()
	{
		return btDeviceSocket;
	}
	
	/**
	 * Always reposts the ongoing notification under id 100, the same id used by startForeground,
	 * so the foreground notification updates in place. Job-done notification 101 is posted when
	 * the status says notifiable, or when the device is disconnected, job state is 1, the job is
	 * timed and its countdown is 0. Example: duration 600, time down 0, state 1, socket null gives
	 * a post. The counter thread then sets state to 0, so the next tick does not post again.
	 */
	public void notificateStatus()
	{
		notificationManager.notify(100, update_ServiceStatusNotification(getApplicationContext()));
		
		if( (
				( ! dataBtStatus.getIsNotificable()) && (btDeviceSocket == null || !btDeviceSocket.isConnected()) && (dataBtStatus.getJobState() == 1) && ( dataBtOperation.getSamplingJobDuration() > 0 ) && ( dataBtOperation.getSamplingTimeDown() == 0 )
			)
				||
				( dataBtStatus.getIsNotificable() )
			)
		{
			notificationManager.notify(101, update_JobDoneNotification(getApplicationContext()));
		}
	}

	@Override
	public IBinder onBind(final Intent intent)
	{
		return serviceBinder;
	}

	/**
	 * Creates the channel only on Android O and above, where builders need one. Both notifications
	 * share it with high importance. The status builder is ongoing and alerts once, and the
	 * job-done builder cancels when tapped.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onCreate()
	{
		super.onCreate();
		notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESCRIPTION);
			notificationManager.createNotificationChannel(notificationChannel);
		}
		dataBtOperation = BtDeviceOperationData.getInstance(); dataBtStatus = BtDeviceStatusData.getInstance();
		builder_ServiceStatus_Notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).setOngoing(true).setOnlyAlertOnce(true).setSmallIcon(R.drawable.ic_logo).setTicker(getString(R.string.app_name));
		builder_JobDone_Notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).setOngoing(false).setAutoCancel(true).setSmallIcon(R.drawable.ic_logo).setTicker(getString(R.string.app_name));
		serviceBinder = new BtCommServiceBinder();
		recevierBtStatus = new BtStatusResultReceiver();
		registerReceiver(recevierBtStatus, FILTER_BT_STATUS);
	}
	
	@Override
	public void onDestroy()
	{
		// Threads are stopped and the socket closed before the receiver is unregistered and the
		// service is torn down.
		stopCurrentConnection();
		unregisterReceiver(recevierBtStatus);
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId)
	{
		// Keeps the base class return value. The Activity class is replaced only when the extra is
		// present, so later starts without it keep the earlier class.
		final int i_result = super.onStartCommand(intent, flags, startId);
		if(intent != null)
		{
			final Class<? extends Activity> classActivity = (Class<? extends Activity>)intent.getSerializableExtra(ARGS_CLASS_MAIN_ACTIVITY);
			if(classActivity != null)
			{
				classMainActivity = classActivity;	
			}
		}
		return i_result;
	}
	
	public void createPermanentNotification()
	{
	}
	
	// return: true if it reconnect OK, false in all others case
	public boolean reconnectDevice()
	{
		boolean b_result = false;
		if(btDevice != null)
		{
			startCurrentConnection(btDeviceUuidList);
			final boolean b_isConnected = (btDeviceSocket != null) && btDeviceSocket.isConnected();
			if((b_isConnected) == true)
			{
				b_result = true;
				startForeground(100, update_ServiceStatusNotification(getApplicationContext()));
				startConnectionStatusThread();
			}
			else
			{
				b_result = false;
			}
		}
		return b_result;
	}
	
	public void destroyPermanentNotification()
	{
        stopForeground(true);
	}
	
	// set registered paired Bluetooth device
	public void setCommServiceBtDevice(BluetoothDevice newDevice)
	{
		btDevice = newDevice;
		if(btDevice != null)
		{
			btDeviceUuidList = btDevice.getUuids();
			dataBtStatus.setInfoSerialNumber(btDevice.getName());
			dataBtStatus.setInfoFirmware(null);
		}
		else
		{
			btDeviceUuidList = null;
			dataBtStatus.setInfoSerialNumber(null);
			dataBtStatus.setInfoFirmware(null);
		}
		
		if (btDeviceUuidList == null)
		{
			btDeviceUuidList = BtCommService.NO_UUIDS;
		}
	}

	/**
	 * Tries the UUIDs in array order and stops at the first that connects. Example: with [A, B,
	 * C], if A fails and B connects, C is never tried and btDeviceUuid becomes B. Nothing is
	 * returned, so callers check btDeviceSocket afterwards.
	 */
	private void startCurrentConnection(final ParcelUuid[] uuid_list)
	{
		boolean b_connected = false;
		
		if( (btDevice != null) && (uuid_list != null))
		{
			for(int i=0, length=uuid_list.length ; (i<length) && (b_connected==false) ; i++)
			{
				final UUID curUuid = uuid_list[i].getUuid();
				b_connected = startConnectionSocket(curUuid);
			}
		}
	}

	/**
	 * Closes any earlier socket first, so only one socket is open at a time. connect() blocks
	 * until it succeeds or throws. On any failure both the socket and the UUID fields are set to
	 * null, so a null socket means not connected to every reader.
	 */
	private boolean startConnectionSocket(UUID uuid)
	{
		boolean b_result = false;
		
		if(btDeviceSocket != null)
		{
			try
			{
				btDeviceSocket.close();
			}
			catch(IOException x) { x.printStackTrace(); }
		}
		try
		{
			btDeviceSocket = btDevice.createRfcommSocketToServiceRecord(uuid);
			btDeviceSocket.connect();
			b_result = btDeviceSocket.isConnected();
			if(b_result)
			{
				 btDeviceUuid = uuid ;
			}
		}
		catch(final IOException x)
		{
			Log.e(TAG, String.format("ERROR: startCurrentConnection: BT_DEVICE => \"%1$s\"\tUUID => %2$s", dataBtStatus.getInfoSerialNumber(), uuid.toString()), x);
			b_result = false;
		}
		if(b_result == false)
		{
			btDeviceUuid = null;
			btDeviceSocket = null;
		}
		return b_result;		
	}
	
	/**
	 * Tells the old poller to stop but does not wait for it; the old thread ends after its current
	 * request and sleep.
	 */
	private void startConnectionStatusThread()
	{
		if(serviceStatusThread != null)
		{
			serviceStatusThread.setShouldAsk(false);
			serviceStatusThread = null;
		}	
		serviceStatusThread = new BtPollStatus();
		serviceStatusThread.start();
	}

	/**
	 * Keeps at most one counter thread; if one is still alive, it is left running and no new one
	 * is started.
	 */
	private void start_reconnect_autocount_thread()
	{
        if (service_reconnect_autocount == null || !service_reconnect_autocount.isAlive())
        {
            service_reconnect_autocount = new BtDevice_reconnect_autocount_threadC();
            service_reconnect_autocount.start();
        }

	}
	
	public boolean stopCurrentConnection()
	{
		boolean b_result = true;
		
		// The poller is stopped before the reconnect counter, because the poller itself can start
		// the counter, and again after it, because a reconnect in progress can start a new poller.
		stopConnectionStatusThread();
		stop_reconnect_autocount_thread();
		stopConnectionStatusThread();
		stopConnectionExecutionRequest();

		if(btDeviceSocket != null)
		{
			try
			{
				btDeviceSocket.close();
			}
			catch(final IOException x)
			{
				x.printStackTrace();
			}
		}
		// Returns true when there is no socket or it no longer reports connected. The field itself
		// is not cleared here.
		b_result = (btDeviceSocket==null) || (btDeviceSocket.isConnected() == false);
		return b_result;
	}
	
	private void stopConnectionExecutionRequest()
	{
		if(executingRequest != null)
		{
			executingRequest.setClosedByApp(true);
		}
	}
	
	/**
	 * Blocks the caller, checking every 100 ms, until the poller thread has ended, so no status
	 * request is still using the socket afterwards.
	 */
	private void stopConnectionStatusThread()
	{
		if(serviceStatusThread != null)
		{
			serviceStatusThread.setShouldAsk(false);
			while(serviceStatusThread.isAlive())
			{
				SystemClock.sleep(100);
			}
			serviceStatusThread = null;
		}		
	}

	/**
	 * Blocks until the counter thread ends; that thread first waits for its own in-flight
	 * reconnect attempt, so this can take as long as a connect call.
	 */
	private void stop_reconnect_autocount_thread()
	{
		if(service_reconnect_autocount != null)
		{
			service_reconnect_autocount.setCanExecute(false);
			while(service_reconnect_autocount.isAlive())
			{
				SystemClock.sleep(100);
			}
			service_reconnect_autocount = null;
		}		
	}
	
	/**
	 * Lets another exchange pause status polling without ending the poller. Setting the flag waits
	 * until any status request in progress is finished.
	 */
	public void waitStatusForOther(final boolean wait)
	{
		if(serviceStatusThread != null)
		{
			serviceStatusThread.setWaitForOtherComplete(wait);
		}	
	}
	
	public class BtCommServiceBinder extends Binder
	{
		public BtCommService getService()
		{
			return BtCommService.this;
		}
	}

	/**
	 * Runs reconnectDevice on its own daemon thread so the counter thread keeps ticking while
	 * connect blocks; getResult is read only after the thread is no longer alive.
	 */
	private class BtDeviceReconnect_threadC extends Thread
	{
		private boolean result;
		
		BtDeviceReconnect_threadC()
		{
			setDaemon(true);
			result = false;
		}
		
		@Override
		public void run()
		{
			result = reconnectDevice();
		}
		
		public boolean getResult()
		{
			return result;
		}
	}
	
	private class BtDevice_reconnect_autocount_threadC extends Thread
	{
		private volatile boolean canExecute;
        
        BtDevice_reconnect_autocount_threadC()
		{
			setDaemon(true);
			canExecute = true;
		}

		@Override
		public void run()
		{
			BtDeviceStatusData  s_thread_dataBt_thread = BtDeviceStatusData.getInstance();
			BtDeviceOperationData dataBtOperation_thread = BtDeviceOperationData.getInstance();
			
			// Holds the time up to which elapsed seconds have already been applied to the timer.
			long l_endTime_ms = SystemClock.elapsedRealtime();
			
			while(canExecute)
			{
				long currentTime_ms = SystemClock.elapsedRealtime();
				// Uses whole seconds only. Example: 1700 ms since the base gives 1, the base moves
				// ahead 1000 ms, and the leftover 700 ms counts toward the next second.
				long currentTime_s_diff = (currentTime_ms - l_endTime_ms) / 1000L;
							
				if(currentTime_s_diff > 0)
				{

					// Timer changes only while job state is 1. A timed job counts down and stops
					// at 0 (time down 5 minus 7 seconds gives 0). An untimed job counts elapsed
					// seconds up.
					if( s_thread_dataBt_thread.getJobState() == 1 )
					{
						if( dataBtOperation_thread.getSamplingJobDuration() > 0)
						{
							long i_temp = dataBtOperation_thread.getSamplingTimeDown() - currentTime_s_diff;//update device timer
							if (i_temp < 0) {
								i_temp = 0;
							}
							dataBtOperation_thread.setSamplingTimeDown((int)i_temp);
						}
						else
						{
							dataBtOperation_thread.setSamplingTimeDown(dataBtOperation_thread.getSamplingTimeDown() + (int)currentTime_s_diff);
						}
					}

					l_endTime_ms += currentTime_s_diff * 1000;
				}
				
		    	notificateStatus();

		    	// A timed job whose local countdown reached zero is marked ended. This comes after
		    	// notificateStatus, so the job-done notification is posted in the same tick while
		    	// the state is still 1.
		    	if( (dataBtOperation_thread.getSamplingTimeDown() == 0) 	// timer end
		    			&&
		    			(dataBtOperation_thread.getSamplingJobDuration() > 0)
		    			&& (s_thread_dataBt_thread.getJobState() == 1))
		    	{
		    		s_thread_dataBt_thread.setJobState(0);
		    	}
		    	
				// Runs one reconnect attempt at a time. A finished attempt that succeeded ends the
				// loop, because reconnectDevice has already started a new poller. A failed one is
				// replaced by a new attempt on the next pass.
				if(canExecute == true)
				{
					if(service_reconnectDevice == null)
					{
						service_reconnectDevice = new BtDeviceReconnect_threadC();
						service_reconnectDevice.start();
					}
					else if(service_reconnectDevice.isAlive() == false)
					{
						if(service_reconnectDevice.getResult() == true)
						{
							service_reconnectDevice = null;
							canExecute = false;
						}
						else
						{
							service_reconnectDevice = null;
							service_reconnectDevice = new BtDeviceReconnect_threadC();
							service_reconnectDevice.start();
						}
					}
				}
				if(canExecute == true)
				{
					SystemClock.sleep(500);
				}
			}
			
			// Waits for any attempt still running before clearing the field, then removes the
			// job-done notification 101.
			if (service_reconnectDevice != null)
			{
				while(service_reconnectDevice.isAlive())
				{
					SystemClock.sleep(500);
				}
				service_reconnectDevice = null;
			}
			notificationManager.cancel(101);
		}

		void setCanExecute(boolean canExecute)
		{
			this.canExecute = canExecute;
		}
	}
	
	
	/**
	 * Every action, including the adapter state change it is registered for, currently falls
	 * through without any effect.
	 */
	private class BtStatusResultReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(final Context context, final Intent intent)
		{
			final BluetoothUtils s_btUtils = BluetoothUtils.getInstance();
			final String action = intent.getAction();
			switch(action)
			{
				case BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED:
					break;
				case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
					break;
				case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
					break;
				case BluetoothAdapter.ACTION_REQUEST_ENABLE:
					break;
				case BluetoothAdapter.ACTION_STATE_CHANGED:
					break;
				default:
					break;
			}
		}
	}
	
	private class BtPollStatus extends Thread
	{
		/**
		 * Loop flag, written by the service to end polling and by the thread itself when it hands
		 * over to the reconnect counter.
		 */
		private volatile boolean shouldAsk = true;


		/**
		 * While true, the thread keeps looping and sleeping but sends no requests, leaving the
		 * socket to another exchange.
		 */
		private volatile boolean waitForOtherComplete = false;
		
		/**
		 * True only while a status request is being built and performed, so
		 * setWaitForOtherComplete can wait for it.
		 */
		public volatile boolean inside_job = false;
		
		BtPollStatus()
		{
			
		}

		@Override
		public void run()
		{
			final BtDeviceStatusData dataBtStatus_thread = BtDeviceStatusData.getInstance();
			final BtDeviceOperationData dataBtOperation_thread = BtDeviceOperationData.getInstance();
			
			inside_job = false;
			
			while(shouldAsk)
			{
				if(waitForOtherComplete == false)
				{
					if ((btDeviceSocket != null) && btDeviceSocket.isConnected() )
					{
						inside_job = true;
						try
						{
							AbstractBtMessageRequest<BtDeviceStatusRequestPayload, BtDeviceStatusResponsePayload, BtDeviceStatusResponse> deactivateRequest = new BtDeviceStatusRequest(BtCommService.this);
							try
							{
								deactivateRequest.setBtSocket(btDeviceSocket);
								try
								{
									final int result = deactivateRequest.performRequest();
									// Results -1, 0 and 1 mean the device is unreachable, so
									// polling ends and the reconnect counter takes over. Results 2
									// and 3, and any other value, keep polling.
									switch (result)
									{
										case -1:
										case 0:
										case 1:
											// communication lost: try to reconnect
											start_reconnect_autocount_thread();
											shouldAsk = false;
											break;

										case 2:
										case 3:
											break;
									}
								}
								catch (IOException ex)
								{
									ex.printStackTrace();
									start_reconnect_autocount_thread();
									shouldAsk = false;
								}
							}
							catch(final IOException x)
							{
								start_reconnect_autocount_thread();
								shouldAsk = false;
							}
						}
						catch(final Exception x){}

						inside_job = false;
					}
					else
					{
						// With no connected socket there is nothing to poll, so the thread hands
						// over to the reconnect counter and exits.
						start_reconnect_autocount_thread();
						shouldAsk = false;
					}
				}

				if(shouldAsk)
				{
					SystemClock.sleep(500);
				}
			}
			
			inside_job = false;
		}
		
		void setShouldAsk(final boolean shouldAsk)
		{
			this.shouldAsk = shouldAsk;
		}
		
		void setWaitForOtherComplete(boolean waitForOtherComplete)
		{

			// Spins until the current status request ends, so a pause takes effect only between
			// requests, never during one.
			while (inside_job)
			{}
			this.waitForOtherComplete = waitForOtherComplete;
		}
	}

}
