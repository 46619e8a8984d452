/*
 * Receives messages from a paired wearable and turns the volume and channel paths into TV remote
 * commands; the start-activity path opens HomeTelec instead. Each command branch loads the saved
 * PanaMapping into the map field, reads one command from it and hands it to sendCommand.
 * sendCommand uses the mapping's mode to choose an infrared send or an HTTP post on a new thread.
 * Hex infrared codes are rewritten by hex2dec into a comma-separated decimal list, which goes to
 * ConsumerIrManager on KitKat and later, or to an IR service reached by reflection on older
 * versions.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

import android.annotation.TargetApi;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.mileria.manager.ApiManager;
import com.mileria.manager.PanaMapping;
import com.mileria.manager.TeleCommandeManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListenerService extends WearableListenerService {

    private static final String START_ACTIVITY_PATH = "/start-activity";
    private static final String VOL_PLUS_PATH = "/vol-plus";
    private static final String VOL_MOINS_PATH = "/vol-moins";
    private static final String PROG_PLUS_PATH = "/prog-plus";
    private static final String PROG_MOINS_PATH = "/prog-moins";
    private static final String SEND_COMMAND_PATH = "/send-command";
    private static final String START_SCAN_PATH = "/start-scan";
    /**
     * Only the volume and channel branches of onMessageReceived set this. sendCommand reads it, so
     * it must be set before sendCommand is called.
     */
    private PanaMapping map;
    
    
    
    /**
     * Passes the comma-separated string unchanged to the reflective write handle, invoked on the
     * IR service object. Reflection errors are printed and dropped, and a null string sends
     * nothing.
     */
    private void irSend4JellyBean(String idata) {
    	if (idata != null) {
            try {
                Object obj = TeleCommandeManager.getInstance(this.getApplication()).getIrdaService();
                TeleCommandeManager.getInstance(this.getApplication()).getIrWrite().invoke(obj, idata);
            } catch (IllegalArgumentException ex) { ex.printStackTrace();
            } catch (IllegalAccessException ex) { ex.printStackTrace();
            } catch (InvocationTargetException ex) { ex.printStackTrace();
            }
        }

    }
    
    @TargetApi(Build.VERSION_CODES.KITKAT) 
    private void irSend4Kitkat(String idata) {
    	if (idata != null) {
    		
    		// The data is comma separated: the first field is the carrier frequency and every
    		// other field is one pattern value in carrier cycles. A trailing comma from hex2dec
    		// adds no field, because split drops trailing empty strings.
    		String[] dataSplt = idata.split(",");
    		// Example: "38028,16,32," gives a two-element array: 16*1000000/38028 = 420 and
    		// 32*1000000/38028 = 841 microseconds.
    		int[] data = new int[dataSplt.length-1];
    		for (int i=0; i<data.length; i++) {
    			// A non-numeric field throws NumberFormatException here, outside the try below, so
    			// it reaches the caller. transmit takes microseconds, so each cycle count is
    			// turned into its duration at the carrier frequency.
    			data[i] = (int) (Integer.parseInt(dataSplt[i+1]) * 1000000L / Integer.parseInt(dataSplt[0]));
    		}
            // If the manager is null, transmit throws inside the try and is printed like any other
            // failure.
            ConsumerIrManager cir = TeleCommandeManager.getInstance(getApplication()).getmCIR();
            try {
            	cir.transmit(Integer.parseInt(dataSplt[0]), data);
            	
            } catch (Exception ex) {
				ex.printStackTrace();
			}
    	}
    }
    /**
     * Drops the first word, reads the second as a hex frequency word, drops the next two, converts
     * every remaining word from hex to decimal, and prepends 1000000/(word*0.241246) truncated.
     * For "0000 006D 0000 0002 0010 0020": 0x6D = 109 and 1000000/(109*0.241246) = 38028.9, so the
     * result is "38028,16,32,". Fewer than four words throws IndexOutOfBoundsException, and a
     * non-hex word throws NumberFormatException.
     */
    protected String hex2dec(String fullcode) {
    	List<String> convList = new ArrayList<String>(Arrays.asList(fullcode.split(" ")));
        convList.remove(0);
        int frequency = Integer.parseInt(convList.remove(0), 16);
        
        convList.remove(0);
        convList.remove(0);
        for(int i=0; i<convList.size(); i++){
            convList.set(i, Integer.toString(Integer.parseInt(convList.get(i), 16)));
        }
        convList.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
        
        String decString = "";
        for(String s : convList){
            decString += s + ",";
        }
        return decString;
    }
    
	@Override
	public void onMessageReceived(MessageEvent messageEvent) {
		if( messageEvent.getPath().equals(START_ACTIVITY_PATH) ) {
            Intent startIntent = new Intent(this, HomeTelec.class);
            // Required because the activity is started from a service, which has no task of its
            // own.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startIntent);
        } else if ( messageEvent.getPath().equals(VOL_MOINS_PATH)) {
        	// getInstance is called with the application before the static getSavedMap is read,
        	// and its return value is discarded. getSavedMap and init run again on every message.
        	TeleCommandeManager.getInstance(getApplication());
    		map = TeleCommandeManager.getSavedMap();
			map.init(getApplication());
			sendCommand(map.getVolumeMoins());
			
        } else if ( messageEvent.getPath().equals(VOL_PLUS_PATH)) {
        	TeleCommandeManager.getInstance(getApplication());
    		map = TeleCommandeManager.getSavedMap();
			map.init(getApplication());
			sendCommand(map.getVolumePlus());
        } else if ( messageEvent.getPath().equals(PROG_MOINS_PATH)) {
        	TeleCommandeManager.getInstance(getApplication());
    		map = TeleCommandeManager.getSavedMap();
			map.init(getApplication());
			sendCommand(map.getChaineMoins());
        } else if ( messageEvent.getPath().equals(PROG_PLUS_PATH)) {
        	TeleCommandeManager.getInstance(getApplication());
    		map = TeleCommandeManager.getSavedMap();
			map.init(getApplication());
			sendCommand(map.getChainePlus());
        }
        else {
            super.onMessageReceived(messageEvent);
        }
	}
	
	/**
	 * cmd[0] is the base address, to which port 55000 and the control path are appended, and
	 * cmd[1] is the posted body. The post runs on a new thread, so it does not block the message
	 * callback. synchronized covers only starting that thread, and failures are only printed.
	 */
	public synchronized void sendAPICommand(final String... cmd) {
		new Thread(new Runnable() {
			public void run() {
			try {
				ApiManager.callAPIPost(cmd[0]+":55000/nrc/control_0/", cmd[1]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}}).start();
		
	}


	public void sendCommand(String command) {
		if (map.isIRMode()) {
			sendIRCommand(command);
		} else {
			sendAPICommand(map.getCommandeUrl(), command);
		}
	}
	

	
	/* ------------------------------------------------------
	 * REGION COMMAND SENDING ALGORITHM
	------------------------------------------------------*/

	
	/**
	 * Method used to send the command to IR
	 */
	@SuppressWarnings("deprecation")
	public synchronized void sendIRCommand(String command) {	
		// A comma marks a code that is already in decimal form. Null skips conversion, and both
		// senders ignore it.
		if (command != null && !command.contains(",")) {
    		command = hex2dec(command);
    	} 
		// KitKat and later use the public ConsumerIrManager; earlier versions take the reflective
		// path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
    		irSend4Kitkat(command);
    	} else {
    		irSend4JellyBean(command);
    	}		
	}
}
