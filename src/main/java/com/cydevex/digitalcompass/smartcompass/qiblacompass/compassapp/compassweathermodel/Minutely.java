/*
 * Holds one entry of a per-minute weather series, a boxed time field and a boxed precipitation
 * value, each null until its setter runs.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel;

import androidx.annotation.Keep;

@Keep
public class Minutely {

    private Integer dt;
    /**
     * Because this is an Integer, a precipitation value with a fractional part cannot be held
     * here.
     */
    private Integer precipitation;

    public Integer getDt() {
        return dt;
    }

    public Integer getPrecipitation() {
        return precipitation;
    }

    public void setDt(Integer dt) {
        this.dt = dt;
    }

    public void setPrecipitation(Integer precipitation) {
        this.precipitation = precipitation;
    }
}
