/*
 * Holds one weather reading, with every field defaulted so callers set only what they have.
 * fahrenheit is derived from celsius once, at construction, unless a value is passed in. The
 * secondary constructor takes a bit mask and rebuilds the same defaults, so callers that cannot
 * leave out arguments still get them.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel

/**
 * fahrenheit is worked out only from the celsius given to the same call: celsius 20.0 gives 68.0,
 * and later changes to celsius leave it stale. In the mask constructor, setting bits 0 and 11
 * together gives 32.0, and any field whose bit is clear goes through !!, so passing null there
 * throws.
 */
data class WeatherModel(
    var celsius: Double = 0.0,
    var description: String = "",
    var weatherIcon: String = "",
    var weatherIconId: Double = 0.0,
    var pressure: String = "",
    var humidity: String = "",
    var windSpeed: String = "",
    var sunSet: Int = 0,
    var sunRise: Int = 0,
    var cloudiness: Int = 0,
    var city: String = "",
    var fahrenheit: Double = (celsius * 9.0 / 5.0) + 32.0,
    var feelsLike: String = "",
    val dateTime: String = "",
    val icon: Int = 0,
    val temp: String = "",
    val isWeekly: Boolean = false
) {
    /**
     * The form in which the Java weather tasks call the default-argument constructor: every argument
     * whose bit is set in mask (bit 0 celsius ... bit 16 isWeekly) takes its default, as in a Kotlin
     * call that leaves it out. marker is unused.
     */
    constructor(
        celsius: Double, description: String?, weatherIcon: String?, weatherIconId: Double, pressure: String?,
        humidity: String?, windSpeed: String?, sunSet: Int, sunRise: Int, cloudiness: Int, city: String?,
        fahrenheit: Double, feelsLike: String?, dateTime: String?, icon: Int, temp: String?, isWeekly: Boolean,
        mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0.0 else celsius,
        if (mask and 2 != 0) "" else description!!,
        if (mask and 4 != 0) "" else weatherIcon!!,
        if (mask and 8 != 0) 0.0 else weatherIconId,
        if (mask and 16 != 0) "" else pressure!!,
        if (mask and 32 != 0) "" else humidity!!,
        if (mask and 64 != 0) "" else windSpeed!!,
        if (mask and 128 != 0) 0 else sunSet,
        if (mask and 256 != 0) 0 else sunRise,
        if (mask and 512 != 0) 0 else cloudiness,
        if (mask and 1024 != 0) "" else city!!,
        if (mask and 2048 != 0) ((if (mask and 1 != 0) 0.0 else celsius) * 9.0 / 5.0) + 32.0 else fahrenheit,
        if (mask and 4096 != 0) "" else feelsLike!!,
        if (mask and 8192 != 0) "" else dateTime!!,
        if (mask and 16384 != 0) 0 else icon,
        if (mask and 32768 != 0) "" else temp!!,
        if (mask and 65536 != 0) false else isWeekly
    )
}
