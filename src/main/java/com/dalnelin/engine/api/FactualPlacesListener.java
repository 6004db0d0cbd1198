/*
 * Callback handed to EngineNative.genPlaceCandidates; it receives either a FactualError or a
 * PlacesResult.
 */
package com.dalnelin.engine.api;

import com.dalnelin.FactualError;

public interface FactualPlacesListener {

    public void onError(FactualError error);

    public void onPlaces(PlacesResult places);

}
