/*
 * Holds one day's entry of a weather payload as a plain bean of boxed fields with one getter and
 * one setter each. There is no logic and no checking, so any field stays null until its setter
 * runs. @Keep tells the code shrinker not to remove or rename the class, so its members can still
 * be found by name at run time.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Daily {

    private Integer dt;
    private Integer sunrise;
    private Integer sunset;
    private Integer moonrise;
    private Integer moonset;
    /**
     * All numbers are boxed types, so a missing value is null. Unboxing the result of a getter
     * into a primitive, such as an int, throws a NullPointerException.
     */
    private Double moonPhase;
    private Temp temp;
    private FeelsLike feelsLike;
    private Integer pressure;
    private Integer humidity;
    private Double dewPoint;
    private Double windSpeed;
    private Integer windDeg;
    private Double windGust;
    /**
     * Set to null explicitly, so getWeather returns null rather than an empty list until
     * setWeather is called, and callers must check for that.
     */
    private List<Weather__2> weather = null;
    private Integer clouds;
    private Double pop;
    private Double uvi;

    public Integer getClouds() {
        return clouds;
    }

    public Double getDewPoint() {
        return dewPoint;
    }

    public Integer getDt() {
        return dt;
    }

    public FeelsLike getFeelsLike() {
        return feelsLike;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public Double getMoonPhase() {
        return moonPhase;
    }

    public Integer getMoonrise() {
        return moonrise;
    }

    public Integer getMoonset() {
        return moonset;
    }

    public Double getPop() {
        return pop;
    }

    public Integer getPressure() {
        return pressure;
    }

    public Integer getSunrise() {
        return sunrise;
    }

    public Integer getSunset() {
        return sunset;
    }

    public Temp getTemp() {
        return temp;
    }

    public Double getUvi() {
        return uvi;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<Weather__2> getWeather() {
        return weather;
    }

    public Integer getWindDeg() {
        return windDeg;
    }

    public Double getWindGust() {
        return windGust;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    public void setClouds(Integer clouds) {
        this.clouds = clouds;
    }

    public void setDewPoint(Double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setDt(Integer dt) {
        this.dt = dt;
    }

    public void setFeelsLike(FeelsLike feelsLike) {
        this.feelsLike = feelsLike;
    }

    public void setHumidity(Integer humidity) {
        this.humidity = humidity;
    }

    public void setMoonPhase(Double moonPhase) {
        this.moonPhase = moonPhase;
    }

    public void setMoonrise(Integer moonrise) {
        this.moonrise = moonrise;
    }

    public void setMoonset(Integer moonset) {
        this.moonset = moonset;
    }

    public void setPop(Double pop) {
        this.pop = pop;
    }

    public void setPressure(Integer pressure) {
        this.pressure = pressure;
    }

    public void setSunrise(Integer sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(Integer sunset) {
        this.sunset = sunset;
    }

    public void setTemp(Temp temp) {
        this.temp = temp;
    }

    public void setUvi(Double uvi) {
        this.uvi = uvi;
    }

    /**
     * Stores the list passed in without copying it, so later changes to that list by the caller
     * also show up here.
     */
    public void setWeather(List<Weather__2> weather) {
        this.weather = weather;
    }

    public void setWindDeg(Integer windDeg) {
        this.windDeg = windDeg;
    }

    public void setWindGust(Double windGust) {
        this.windGust = windGust;
    }

    public void setWindSpeed(Double windSpeed) {
        this.windSpeed = windSpeed;
    }
}
