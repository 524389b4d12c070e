/*
 * Lists countries from the shared CountryProvider in a searchable RecyclerView. Tapping a country
 * starts the cities screen with that country's code and name through cityLauncher, which is built
 * with a CountryResultCallback. CountryProvider.instance is created on first use before the list
 * is read. The adapter receives the country map and then a list of its values. Each change in the
 * search box is forwarded to the adapter's filter.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import adapters.CountryAdapter

import androidx.activity.result.d
import androidx.recyclerview.widget.LinearLayoutManager

import base.BannerAds

import callbacks.CountryResultCallback

import data.CountryProvider

import databinding.ActivityCountriesBinding

import listeners.CountryClickListener

import screens.BackClickListener
import screens.BaseCountriesActivity

import utils.BannerConfig

class CountriesActivity : BaseCountriesActivity() {
    private lateinit var binding: ActivityCountriesBinding
    private var countryAdapter: CountryAdapter? = null
    private val cityLauncher: d<Intent> = v(
        c.d(),
        CountryResultCallback(this, 6)
    )

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityCountriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val actionBar = z()
        actionBar?.a()

        // Creates the shared provider only when none exists, so later visits reuse the same
        // instance.
        if (CountryProvider.instance == null) {
            CountryProvider.instance = CountryProvider()
        }
        // getCountryList returns a map, and its values feed the adapter below.
        val countryList = CountryProvider.getCountryList()

        val countryClick = object : CountryClickListener {
            // The code and name go into extras under the keys "countryCode" and "countryName" for
            // CitiesActivity.
            override fun onCountrySelected(countryCode: String, countryName: String) {
                val intent = Intent(getActivity(), CitiesActivity::class.java).apply {
                    putExtra("countryCode", countryCode)
                    putExtra("countryName", countryName)
                }
                cityLauncher.a(intent)
            }
        }

        countryAdapter = CountryAdapter(
            countryList,
            countryClick
        )

        binding.countryRecycler.apply {
            layoutManager = LinearLayoutManager(1)
            adapter = countryAdapter
        }
        // The list follows the map's iteration order, so the rows appear in that order.
        countryAdapter?.d(countryList.values.toList())

        binding.backButton.setOnClickListener(BackClickListener(this, 1))

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit, including clearing the box, so an empty query reaches the
                // filter too.
                countryAdapter?.filter?.filter(charSequence)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Call loadBanner with the current activity context
        val showBanner = BannerConfig.showCountriesBanner
        val bannerType = BannerConfig.LOAD_BANNER_TYPE
        val bannerLayout = binding.bannerContainer
        BannerAds.loadBanner(this, showBanner, bannerType, bannerLayout)
    }
}
