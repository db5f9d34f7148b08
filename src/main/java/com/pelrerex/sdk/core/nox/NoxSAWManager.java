/*
 * Connects to a device either over BLE, through the inherited Nox2BManager path, or over TCP, and
 * routes requests and packets over whichever link mConnectType selects. A TCP connect first tries
 * the IP cached in shared preferences for the device address. If that fails, it sends a JSON scan
 * over UDP, and on a reply whose ret is 0 it caches the reported IP, connects to port 56789 and
 * calls login. During a scan two pooled tasks share the multicast socket: one sends the request
 * and one listens, and the listener closes the socket when it finishes. disconnect and release set
 * connectStop and close that socket so a pending scan ends without connecting.
 */
package com.pelrerex.sdk.core.nox;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelrerex.sdk.core.nox.domain.SAWDeviceInfo;
import com.pelrerex.sdk.core.nox.interfs.INoxManager;
import com.pelrerex.sdk.core.nox.util.UDPRespone;
import com.pelrerex.sdk.core.nox.util.UDPUtils;
import com.pelrerex.sdk.manager.CONNECTION_STATE;
import com.pelrerex.sdk.manager.CallbackData;
import com.pelrerex.sdk.manager.DeviceManager;
import com.pelrerex.sdk.manager.DeviceType;
import com.pelrerex.sdk.manager.ble.DataPacket;
import com.pelrerex.sdk.manager.socket.SocketHelper;
import com.pelrerex.sdk.util.SdkLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.ByteBuffer;

import org.json.JSONObject;

public class NoxSAWManager extends Nox2BManager {
	public static final int STATUS_OK = 0;
	
	private Context mContext;
	private SocketHelper mSocketHelper;
	
	private static NoxSAWManager sManager;
	
	protected NoxSAWManager(Context context) {
		super(context);
		mContext=context;
		mSocketHelper=SocketHelper.getInstance();
		mSocketHelper.registCallback(this);
	}
	
	/**
	 * Builds the singleton once and ignores the context on later calls, but resets the connect
	 * type to TCP on every call. release clears sManager, so the next call builds a fresh
	 * instance.
	 */
	public static synchronized NoxSAWManager getInstance(Context context) {
		if(null== sManager) {
			sManager=new NoxSAWManager(context);
		}
		sManager.mConnectType=DeviceManager.ConnectType.TCP;
		return sManager;
	}
	
	/**
	 * Pause in milliseconds after each 20-byte chunk written by sendPurePack.
	 */
	protected int mSendDuration=30;
	public String  deviceName;
	public void   setDeviceName(String deviceName) {
		this.deviceName=deviceName;
	}
	
	public String  getDeviceName() {
		return deviceName;
	}
	
	/**
	 * Besides the parent cleanup, drops the socket callback and closes any scan socket so a
	 * running scan stops. It then clears the singleton.
	 */
	@Override
	public void release() {
		super.release();
		mSocketHelper.disConnect(false);
		mSocketHelper.unregistCallback(this);
		connectStop = true;
		if(mMulticastSocket!=null) {
			mMulticastSocket.close();
		}
		sManager=null;
	}
	
	
	/**
	 * Set by disconnect and release. Both scan tasks read it to abandon a connect in progress.
	 */
	boolean connectStop;
	/**
	 * Shared by the scan's sender and listener tasks. It is replaced on each connect attempt.
	 */
	MulticastSocket mMulticastSocket;
	 /**
	  * Returns at once if a TCP link is already connected or connecting, so repeated calls don't
	  * start parallel scans. All blocking work runs on sTheadExecutor, and the outcome is reported
	  * only through callbackState.
	  */
	 @Override
    public void connectDevice(final String address, DeviceType deviceType, int focusTime) {
	    connectStop = false;
	    if (mConnectType == ConnectType.TCP && (getConnectionState() == CONNECTION_STATE.CONNECTED || getConnectionState() == CONNECTION_STATE.CONNECTING)) {
	        return;
	    }
	     mConnectType=ConnectType.TCP;
        callbackState(CONNECTION_STATE.CONNECTING);
        mSocketHelper.setMaster(sManager);
        sTheadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //先看缓存的ip地址能不能连接上
               final SharedPreferences  mSp=mContext.getSharedPreferences("pelrerex_sp", Context.MODE_PRIVATE);
                // The cache key is the device address plus a fixed suffix, so each device keeps
                // its own last known IP.
                String temp_ip=mSp.getString(address+"nox2_temp_ip", "");
                SdkLog.log(TAG,"缓存ip地址:"+temp_ip);
                if(!TextUtils.isEmpty(temp_ip)) {
                    mSocketHelper.connect(sManager,temp_ip,56789);
                    if(mSocketHelper.isSocketConnected()) {
                        // login runs start() and always returns true, so a connected cached socket
                        // ends in CONNECTED.
                        if(login()) {
                            callbackState(CONNECTION_STATE.CONNECTED);
                            return;
                        }else {
                            disconnect(true);
                            return ;
                        }
                    }
                }
               
                // Reached when there was no cached IP or the cached IP did not connect. A
                // disconnect issued meanwhile, or a switch away from TCP, ends the attempt here.
                if(mConnectType!=ConnectType.TCP||connectStop) {
                    callbackState(CONNECTION_STATE.DISCONNECT);
                    return;
                }
            	try {
					final JSONObject msgObject=new JSONObject();
					msgObject.put("func", "scan");
					JSONObject paramJson =new JSONObject();
					// Hyphens are stripped from the name, so "SAW-01" is sent as "SAW01". A null
					// device name throws here, and the catch below reports DISCONNECT.
					paramJson.put("devname", getDeviceName().replace("-", ""));
					msgObject.put("param", paramJson);
					final String msg=msgObject.toString();
	            	// The scan goes to the address in the "pelrerex.scan.address" setting when set
	            	// (runs and tests set 127.0.0.1), else to the devices' multicast group.
	            	final InetAddress adds = InetAddress.getByName(System.getProperty("pelrerex.scan.address", "224.0.1.2"));
	            	// Closes the socket left by an earlier attempt, so its listener loop sees
	            	// isClosed and exits.
	            	if(mMulticastSocket!=null) {
	            		mMulticastSocket.close();
	            		mMulticastSocket.disconnect();
	            		mMulticastSocket=null;
	            	}
	        		mMulticastSocket = new MulticastSocket();
	        		if (adds.isMulticastAddress()) {
	        			mMulticastSocket.joinGroup(adds);
	        		}
	        		mMulticastSocket.setLoopbackMode(false);
	        		// The listener captures this instance. A later connect that replaces the field
	        		// therefore does not redirect this listener.
	        		final MulticastSocket socket=mMulticastSocket;

	        		sTheadExecutor.execute(new Runnable() {
						
						@Override
						public void run() {
							long currTime=System.currentTimeMillis();
							UDPRespone mUDPRespone;
							// Listens for up to 10 seconds, past the sender's last try. The loop ends when a
							// response arrives, the 10 seconds are up, the connect type leaves TCP, a stop is
							// requested or the socket is closed.
							do {
								mUDPRespone = UDPUtils.listenMulticast(mContext, socket,10000);
							}while(mUDPRespone==null&&System.currentTimeMillis()-currTime<10000&&mConnectType==ConnectType.TCP&&!connectStop&&!socket.isClosed());
							// Closing here also stops the sender task, which checks isClosed
							// before each send.
							socket.close();

							
							if (mConnectType==ConnectType.TCP&&!connectStop&&mUDPRespone != null) {
								if (mUDPRespone.getRet() == 0) {
									String device_ip=mUDPRespone.getInfo().getIp();
									// Stores the discovered IP so the next connect can skip the
									// scan.
									mSp.edit().putString(address+"nox2_temp_ip",device_ip).commit();
									// The short sleeps around connect give the socket time to
									// settle before isSocketConnected is checked.
									SystemClock.sleep(200);
									mSocketHelper.connect(sManager,device_ip,56789);
									SystemClock.sleep(200);
									if (mSocketHelper.isSocketConnected()) {
										if (login()) {
											callbackState(CONNECTION_STATE.CONNECTED);
                                            return;
										}else {
											disconnect(true);
											return ;
										}
									}else {
										disconnect(true);
										return ;
									}
								} else {
									callbackState(CONNECTION_STATE.DISCONNECT);
									return;
								}
							} else {
								callbackState(CONNECTION_STATE.DISCONNECT);
								return;
							}

						
						}
					});
	        		sTheadExecutor.execute(new Runnable() {
	        			@Override
	        			public void run() {
	        				// Sends at most three scans, two seconds apart. That spreads the tries
	        				// over about six of the listener's ten seconds. A pass whose check
	        				// fails skips the send and the sleep. An IOException stops further
	        				// sends, but the listener still waits out its own timeout.
	        				for (int i = 0; i < 3; i++) {
	        					try {
	        						if (!mSocketHelper.isSocketConnected() && !mMulticastSocket.isClosed()
	        								&& mConnectType==ConnectType.TCP) {
	        							DatagramPacket packet=new DatagramPacket(msg.getBytes(),msg.getBytes().length,adds,60000);
	        							mMulticastSocket.setTimeToLive(5);
	        							mMulticastSocket.send(packet);
	        							SystemClock.sleep(2000);
	        						}
	        					} catch (IOException e) {
	        						e.printStackTrace();
	        						break;
	        					}
	        				}
	        			}
	        		});
				} catch (Exception e) {
					callbackState(CONNECTION_STATE.DISCONNECT);
					e.printStackTrace();
					return;
				}
            }
        });
    }

    /**
     * Calls start() and, as written, always reports success. The BLE and TCP branches have no
     * effect.
     */
    public boolean login() {
        start();
        if (mConnectType == ConnectType.BLE) {
        	
        } else if (mConnectType == ConnectType.TCP) {
        	
        }
        return true;
    }
    
    
    /**
     * BLE goes to the parent connect. Any other type goes to the TCP scan above.
     */
    public void connectDevice(DeviceManager.ConnectType type, String address, DeviceType deviceType, int focusTime) {
        if (type == ConnectType.BLE) {
            super.connectDevice(address, deviceType, focusTime);
        } else {
            connectDevice(address, deviceType, focusTime);
        }
    }

    @Override
    public void disconnect() {
        disconnect(true);
    }

    @Override
    public void disconnect(boolean notify) {
        connectStop = true;
        if(mMulticastSocket!=null) {
            mMulticastSocket.close();
        }
        super.disconnect(notify);
        mSocketHelper.disConnect(notify);

    }
    
    @Override
    public void getDeviceInfo(final int timeoutMillis) {
    	// The check and the callback use the same type 1003, so a caller sees one callback type
    	// for this request.
    	if (!checkBluetoothState((short) 1003)) {
			return;
		}
    	sTheadExecutor.execute(new Runnable() {
			
			@Override
			public void run() {
				// Runs on the pool because requestDevice blocks for up to timeoutMillis. On
				// success, the raw Nox2 response is swapped for a SAWDeviceInfo, and failures are
				// passed on unchanged.
				CallbackData<Object> data = requestDevice((byte) 17, timeoutMillis);
				if (data.isSuccess()) {
					SAWDeviceInfo info = new SAWDeviceInfo();
					Nox2Packet.DeviceInfoRsp infoRsp = (Nox2Packet.DeviceInfoRsp) data.getResult();
					info.setDeviceId(infoRsp.xDeviceInfo.deviceId);
					info.setFirmwareVersion(infoRsp.xDeviceInfo.versionName);
					info.setBtAddress(infoRsp.xDeviceInfo.btAddress);
					info.setDeviceName(infoRsp.xDeviceInfo.deviceName);
					
					data.setResult(info);
	        	}
				data.setCallbackType((short) 1003);
				dataCallback(data);
			}
		});
		
    }
    
    @Override
    public boolean isConnected() {
    	// BLE defers to the parent state. TCP counts as connected only while the socket helper
    	// reports a live socket.
    	if(mConnectType==ConnectType.BLE&&super.isConnected()||(mConnectType==ConnectType.TCP&&mSocketHelper.isSocketConnected())
    			) {
    		return true;
    	}
    	return false;
    }
    
    @Override
    protected synchronized void sendPurePack(DataPacket pdu) {
    	SdkLog.log(TAG, "noxSaw发包操作:"+pdu);
    	if(pdu==null||pdu.buffer==null){
    		return ;
    	}
    	SdkLog.log(TAG, " sendPurePack connType:"+mConnectType+",pack:"+pdu);
    	if(mConnectType==ConnectType.BLE) {
    		super.sendPurePack(pdu);
    	}else {
    		byte[] byteArray;
            byte[]src=pdu.buffer.array();
            int length=pdu.buffer.limit();
            byteArray = new byte[length];
            System.arraycopy(src, 0, byteArray, 0, length);
            int start = 0;
            // send over the socket in chunks of at most 20 bytes
            do {
                // For example, a 45-byte packet goes out as 20, 20 and 5 bytes, with 30 ms after
                // each, about 90 ms in all. A zero-length buffer still passes through once with an
                // empty chunk.
                int count = length < 20 ? length : 20;
                byte[] sendArray = new byte[count];
                System.arraycopy(byteArray, start, sendArray, 0, count);
                ByteBuffer byteBuffer = ByteBuffer.wrap(sendArray);
                mSocketHelper.sendByteBuffer2Server(byteBuffer);
                SystemClock.sleep(mSendDuration);
                start += count;
                length = length - count;
            } while (length > 0);
    	}
    }
    
    
     public void wifiConfigSet(final String ssid,final String psw) {
    	 sTheadExecutor.execute(new Runnable() {
 			@Override
 			public void run() {
 				CallbackData<Object> data=null;
 			   // Tries up to five times, 200 ms apart, and then reports the last result,
 			   // successful or not, with callback type 5031.
 			   for (int i = 0; i < 5; i++) {
 				  SdkLog.log(TAG, "wifiConfigSet ==当前szSSID1==："+ssid);
 				 Nox2Packet.WifiInfo info=new Nox2Packet.WifiInfo(ssid,psw);
 				 data=requestDevice((byte) 37,info);
 				 if(data.isSuccess()) {
 					break;
 				 }else {
 					 SystemClock.sleep(200);
 				 }
			   }
 			  data.setCallbackType((short) 5031);
			   dataCallback(data);
 			}
 		});	
	}
    
    /**
     * Blocks the caller. It returns true only when a response arrives and its status equals 2.
     */
    public boolean wifiStatusGet() {
    	CallbackData<Object> reslut = requestDevice((byte) 67);
		Nox2Packet.WifiStatusGetRsp wifiStatusGetRsp=(Nox2Packet.WifiStatusGetRsp) reslut.getResult();
		if (wifiStatusGetRsp!=null&&wifiStatusGetRsp.status==2) {
			   	return true;
			} else {
				return false;
			}
	}
    
    /**
     * 触发升级
     * @param firmewareVersion  固件版本号
     * @param hardwareVersion  硬件版本号
     * @param deviceType 设备类型
     * @param updateURL 升级包下载地址
     */
    public void updateFireware(float firmewareVersion ,float hardwareVersion,byte deviceType,String updateURL) {
    	// Versions are scaled by 100 and rounded into a short, so 1.05 becomes 105. Rounding
    	// absorbs float error such as 104.99999.
    	short  uFireWareVer=(short) Math.round(firmewareVersion*100);
    	short   uHardWareVer=(short) Math.round(hardwareVersion*100);
    	Nox2Packet.Nox2WUpdateFirewareReq updateFirewareReq=new Nox2Packet.Nox2WUpdateFirewareReq(uFireWareVer, uHardWareVer, deviceType, updateURL);
    	requestAsycDevice((byte) 81, updateFirewareReq);
    }
    
    
    /**
     * 获取固件升级状态
     */
    public CallbackData<Object> updateStatusGet(){
    	// Blocks the caller for up to three seconds.
    	CallbackData<Object> reslut = requestDevice((byte) 79,3*1000);
    	return reslut;
    }
    
    /**
     * 获取固件升级状态异步方式
     */
    public void getUpdateStatusGet(final int timeoutMillis){
    	// The same request as updateStatusGet, but with a caller-chosen timeout. The result is
    	// delivered as callback type 5033.
    	sTheadExecutor.execute(new Runnable() {
			public void run() {
		    	CallbackData<Object> reslut = requestDevice((byte) 79, timeoutMillis);
		    	Nox2Packet.UpdateStatusRsp updateRsp=(Nox2Packet.UpdateStatusRsp) reslut.getResult();
		    	reslut.setCallbackType((short) 5033);
		    	reslut.setResult(updateRsp);
		    	dataCallback(reslut);
			}
		});	
    }
    
    public String wifiIpGet() {
    	// Stays null unless the request succeeds and returns a response. Otherwise the response's
    	// ipPort string is returned as is.
    	String IP=null;
    	CallbackData<Object> reslut = requestDevice((byte) 78);
		if (reslut.isSuccess()) {
			Nox2Packet.WifiIpGetRsp wifiIpRsp=(Nox2Packet.WifiIpGetRsp) reslut.getResult();
			if(wifiIpRsp!=null) {
				IP=wifiIpRsp.ipPort;
			}
		}
		return IP;
	}
    
    @Override
    public byte[] getHeartbeatData() {
    	// Each heartbeat takes the next shared packet sequence number. The body carries code 0 and
    	// an empty base packet.
    	byte senquence=DataPacket.PacketHead.getSenquence();
    	Nox2Packet nox2Packet=new Nox2Packet();
    	DataPacket.BasePacket basePacket=new DataPacket.BasePacket();
    	Nox2Packet.Nox2PacketBody body=new Nox2Packet.Nox2PacketBody((byte)0, basePacket);
    	nox2Packet.msg=body;
    	nox2Packet.fill((byte) 1, senquence);
    	byte[] dstArray;
        byte[] src=nox2Packet.buffer.array();
        int length=nox2Packet.buffer.limit();
        dstArray = new byte[length];
        // Copies only up to the buffer limit, so any spare capacity in the backing array is left
        // out.
        System.arraycopy(src, 0, dstArray, 0, length);
		return dstArray;
    }
    
    
    @Override
    public void netSet(INoxManager.NetType netSetType,String info1,int info2,String info3) {
    	// info2 is narrowed to a short, so values outside its range wrap. The request blocks the
    	// calling thread before callback type 5030 is issued.
    	Nox2Packet.NetSetReq netSetReq=new Nox2Packet.NetSetReq(netSetType, info1, (short) info2, info3);
    	CallbackData<Object> reslut = requestDevice((byte) 46,netSetReq);
		reslut.setCallbackType((short) 5030);
		dataCallback(reslut);
    }
    
}
