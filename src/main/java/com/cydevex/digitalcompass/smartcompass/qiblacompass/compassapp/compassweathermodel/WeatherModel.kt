package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel

/**
 * The fahrenheit default is computed once from the celsius argument, so 20.0 gives 68.0. Changing
 * celsius later does not update it, and an explicit fahrenheit argument overrides it.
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
)
