/*
 * Filter behind the language list. performFiltering builds the matching items on the filter's
 * worker thread, and publishResults hands them to the adapter's submitList on the main thread.
 */
package app.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.list.LanguageAdapter;
import models.LanguageItem;

/**
 * Filters the language list by name; an empty text shows every language.
 */
public final class LanguageFilter extends Filter {
    public final LanguageAdapter adapter;

    public LanguageFilter(LanguageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<LanguageItem> matches = new ArrayList<>();
        // The match is case-insensitive and done after trimming, so "  ENG " becomes "eng" and
        // matches "English". Null or whitespace-only text matches everything.
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        // Reads adapter.items, not the shown list, so each search starts from the full set and
        // keeps its order.
        for (Object o : adapter.items) {
            LanguageItem item = (LanguageItem) o;
            if (text.isEmpty() || item.name.toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.submitList((List<LanguageItem>) results.values);
    }
}
