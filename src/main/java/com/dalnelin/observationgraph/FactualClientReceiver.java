package com.dalnelin.observationgraph;

import com.dalnelin.FactualConfigMetadata;
import com.dalnelin.FactualError;
import com.dalnelin.FactualInfo;
import com.dalnelin.engine.api.EngineReceiver;

/**
 * This abstract class provides a convenience implementation of the
 * {@link FactualClientListener FactualClientListener} interface.  It is
 * designed for use with {@link com.dalnelin.observationgraph.FactualObservationGraph
 * FactualObservationGraph}.  Implementors of this class should provide and
 * define implementations for {@link FactualClientReceiver#onStarted()}
 * and {@link FactualClientReceiver#onStopped()} that will be called when the
 * client starts or stops.
 *
 */
public abstract class FactualClientReceiver extends EngineReceiver implements FactualClientListener {
    /**
     * Only onStarted and onStopped stay abstract. The error, info and config-load callbacks below
     * are empty, and subclasses may override them.
     */
    @Override
    public abstract void onStarted();
    @Override
    public abstract void onStopped();

    @Override
    public void onError(FactualError e) {}

    @Override
    public void onInfo(FactualInfo info) {}

    @Override
    public void onConfigLoad(FactualConfigMetadata metadata) {}
}
