/*
 * Weather response whose Weather payload is read through a getter that does not return null.
 */
package com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses;

import com.privator.androidtv.fam.api.model.output.base.BaseResponseItemsOutput;
import com.privator.androidtv.fam.api.model.structure.Weather;

public class WeatherOutput extends BaseResponseItemsOutput<Weather> {

    public Weather getWeather()
    {
        // A null payload produces a new default Weather each time, not cached on this object.
        return super.getResponseItems() != null ? (Weather) super.getResponseItems() : new Weather();
    }
}
