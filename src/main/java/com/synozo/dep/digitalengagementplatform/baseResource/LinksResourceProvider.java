/*
 * Keeps one in-memory Links object and mirrors it to shared preferences as it changes. Base
 * resource links replace the whole set; dashboard and other links are merged in by key, so newer
 * values for a key win.
 */
package com.synozo.dep.digitalengagementplatform.baseResource;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.network.Link;
import com.synozo.dep.digitalengagementplatform.network.Links;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the HAL links the app navigates by: first those of the base resource, then those the
 * dashboard adds. Saved links are written as JSON to the "DEP_LINKS" preference of
 * "DEP_APPLICATION", where the screens restore them from after the process was recreated.
 */
public class LinksResourceProvider {

    private static final String PREFERENCES = "DEP_APPLICATION";
    private static final String LINKS_KEY = "DEP_LINKS";

    /**
     * Null until the first set or save call on this instance.
     */
    private Links links;

    public LinksResourceProvider() {
    }

    /**
     * The links held, or null until some are set.
     */
    public Links getLinks() {
        return links;
    }

    /**
     * Holds the given links (null clears them) and saves them when there are any.
     */
    public void setLinks(Context context, Links links) {
        this.links = links;
        // A null set clears only the held links; the saved copy is left as it was.
        if (links != null) {
            save(context);
        }
    }

    /**
     * Replaces the held links with the base resource's and saves them.
     */
    public void saveBaseResourceLinks(Context context, Links links) {
        // Null is allowed here: save then removes the saved key.
        this.links = links;
        save(context);
    }

    /**
     * Adds the dashboard's links to those held (a key already held is replaced) and saves them.
     */
    public void saveDashboardLinks(Context context, Map<String, Link> dashboardLinks) {
        updateLinks(context, dashboardLinks);
    }

    /**
     * Adds the given links to those held (a key already held is replaced) and saves them.
     */
    public void updateLinks(Context context, Map<String, Link> newLinks) {
        // Example: held {self, login:A} plus new {login:B, claims} gives {self, login:B, claims};
        // the LinkedHashMap keeps held keys in their first place.
        Map<String, Link> merged = new LinkedHashMap<>();
        if (links != null && links.getLinks() != null) {
            merged.putAll(links.getLinks());
        }
        if (newLinks != null) {
            merged.putAll(newLinks);
        }
        links = new Links(merged);
        save(context);
    }

    private void save(Context context) {
        // Without a context the held links still change but nothing is written.
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        // Only saveBaseResourceLinks can reach here with null links, and then the stored JSON is
        // deleted.
        if (links == null) {
            editor.remove(LINKS_KEY);
        } else {
            try {
                // If serialization fails the editor is dropped unapplied, so the previously saved
                // JSON stays.
                editor.putString(LINKS_KEY, new ObjectMapper().writeValueAsString(links));
            } catch (JsonProcessingException e) {
                Log.e("LinksResourceProvider", "Links could not be saved", e);
                return;
            }
        }
        // apply writes in the background; the in-memory links are current at once.
        editor.apply();
    }
}
