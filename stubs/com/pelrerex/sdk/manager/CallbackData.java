// Stand-in for the Pelrerex SDK's CallbackData: the method code, status and result of an answer.
package com.pelrerex.sdk.manager;

public class CallbackData<T> {
	/** Status of a successful answer; -1 failed or not connected, -2 timed out. */
	public static final short STATUS_OK = 0;
	public static final short STATUS_FAILED = -1;
	public static final short STATUS_TIMEOUT = -2;

	private short callbackType;
	private short status;
	private T result;

	public boolean isSuccess() {
		return status == STATUS_OK;
	}

	public short getCallbackType() {
		return callbackType;
	}

	public void setCallbackType(short callbackType) {
		this.callbackType = callbackType;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "CallbackData{type=" + callbackType + ", status=" + status + ", result=" + result + "}";
	}
}
