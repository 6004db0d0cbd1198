/*
 * Funnels engine events onto one background HandlerThread. Each send path wraps its payload in an
 * Event and places it in an Android Message whose what field is the event type's integer value.
 * The Message is posted to an EventHandler bound to that thread's looper. Native payloads arrive
 * as pointers from EngineNative and travel inside NativeEvent, and callbacks for a type go to the
 * handler's dispatch method.
 */
package com.dalnelin.engine.event;

import android.os.HandlerThread;
import android.os.Message;

import com.dalnelin.engine.EngineLogger;
import com.dalnelin.engine.EngineNative;

import unnamed.DriverErrorType;

public class EventController {
    private HandlerThread handlerThread;
    private EventHandler handler;
    public String threadName;

    {
      // The instance initializer runs before any constructor body, so the thread and handler exist
      // before any send can happen.
      threadName = "main";
      handlerThread = startThread(threadName);
    }

    private HandlerThread startThread(final String threadName) {
        HandlerThread th = new HandlerThread(threadName);
        th.start();
        // Assigns the handler field as a side effect. It must follow start(), because getLooper()
        // returns null for a thread that was never started.
        handler = new EventHandler(th.getLooper());
        return th;
    }

    public synchronized boolean sendMessage(final int eventType) {
        long msg_ptr = EngineNative.createNativeMessage(eventType);
        return sendNativeMessage(eventType, msg_ptr);
    }

    public boolean dispatchToHandler(final int eventType, final EventCallback callback) {
        return this.handler.dispatch(eventType, callback);
    }

    public synchronized boolean sendEvent(final Event event) {
        // Message.obtain() reuses pooled messages. The return value is false when the looper has
        // already quit.
        Message msg = Message.obtain();
        msg.what = event.getType().getValue();
        msg.obj = event;
        return handler.sendMessage(msg);
    }

    public boolean dispatchEvent(final EventType eventType, final EventCallback callback) {
        return dispatchToHandler(eventType.getValue(), callback);
    }

    /**
     * The error is logged before the native message is built, so it is recorded even if the send
     * then fails.
     */
    public synchronized boolean reportError(final DriverErrorType error, final String message) {
        EngineLogger.logError(error.toString(), message);
        long err_ptr = EngineNative.createErrorMessage(error, message);
        return sendNativeMessage(EventType.ERROR_MESSAGE.getValue(), err_ptr);
    }

    public boolean registerNativeHandler(final int eventType, final long handler) {
        return dispatchToHandler(eventType, new NativeCallback(handler));
    }

    public synchronized boolean sendNativeMessage(final int eventType, final long msg_ptr) {
        return sendEvent(new NativeEvent(eventType, msg_ptr));
    }
}
