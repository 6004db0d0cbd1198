package com.dalnelin.observationgraph;

import com.dalnelin.FactualConfigMetadata;
import com.dalnelin.FactualError;
import com.dalnelin.FactualInfo;
import com.dalnelin.engine.api.EngineListener;

/**
 * All of the state changes as well as acknowledgement of when a configuration is
 * loaded/reloaded or if an error occurs is delivered via the FactualClient Listener instance.  It is
 * an optional way for clients to interact with data being generated via a FactualClient.
 *
 */
public interface FactualClientListener extends EngineListener {
    /**
     * Tell the listener that the client is now running.
     */
    @Override
    public void onStarted();

    /**
     * Tell the listener that the client is no longer running.
     */
    @Override
    public void onStopped();

    /**
     * Tell the listener that an error occured with the client.
     *
     * @param error The associated FactualError
     */
    @Override
    public void onError(FactualError error);

    /**
     * Tell the listener an informational notice
     * @param info The associated FactualInfo
     */
    @Override
    public void onInfo(FactualInfo info);

    /**
     * Tell the listener that a configuration was loaded.
     *
     * @param metadata Metadata associated with loaded configuration, if available, null otherwise.
     */
    @Override
    public void onConfigLoad(FactualConfigMetadata metadata);
}
