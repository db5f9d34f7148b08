/*
 * Fixed-capacity circular byte buffer that finds an end marker in a byte stream: bytes go in at
 * rear, come out at front, and once the buffer is full tryMatchEnd compares its contents with the
 * marker bytes.
 */
package com.pelrerex.sdk.manager;

public class Queue {
	//定义环形队列
	private int size;
	public int front;//队首元素索引位置
	public int rear;//队尾元素索引位置
	public byte[] data;
	private byte[] endValues;

	public Queue(int capacity) {
		size = capacity;
		data = new byte[capacity];
		endValues = "$_@-".getBytes();
	}

	public int size() {
		int size = 0;
		if(data!=null){
			size = data.length;
		}
		return size;
	}

	public void clear(){
		rear = front = 0;
		for(int i = 0;i< size();i++){
			data[i] =0;
		}
		
	}
	
    public boolean full() {
        // One slot stays free to tell full from empty, so capacity 5 holds 4 bytes: with front at
        // 0 it is full at rear 4.
        return (rear + 1) % size() == front;
    }

    public boolean empty() {
        return rear == front;
    }
    
    public byte get(int index){
    	return data[(front+index)%size()];
    }
    

    public int read() {
        if (!empty()) {
        	byte value = data[front];
            front = (front + 1) % size();
            return (value)&0xFF;
        } else {
        	// 0xFFFF lies outside 0 to 255, so a caller can tell an empty read from any data byte.
        	return 0xFFFF;//error
        }
    }

    public void write(byte value) {
        // When full, the byte is discarded without notice.
        if (!full()) {
        	data[rear] = value;
            rear = (rear + 1) % size();
        }
    }
    
    public boolean tryMatchEnd(){
    	boolean find = false;
    	if(full()){
    		boolean match = true;
    		for(int i = 0;i<size;i++){
    			if(get(i)!=endValues[i]){
    				match = false;
    				break;
    			}
    		}
    		if(match){
    			find = true;
    		}else{
    			// On a mismatch the oldest byte is dropped, so the next write moves the window one
    			// byte along.
    			read();
    		}
    	}
    	return find;
    }

}
