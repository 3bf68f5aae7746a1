/*
 * Tests MyData's static listing calls by parsing each returned string as JSON and inspecting its
 * "list" array. list() extracts that array, and assertJobs checks an entry count, the job keys and
 * the two flags. Both job tests run assertJobs on the mixed and category listings, while the
 * release listing is checked separately against its own key set.
 */
package com.oblafen.woyaojob.business.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;

/**
 * Checks each listing through MyData's own calls, parsed as JSON.
 */
public class MyDataTest {

    /**
     * Only the presence of these keys is checked, so job entries may carry extra keys.
     */
    private static final String[] JOB_KEYS = {"address", "age", "title", "number", "contact", "workTime",
            "content", "experience", "isCollection", "isRegister", "salary", "settlement"};

    private static final String[] POST_KEYS = {"userName", "userInfo", "imagePath", "content", "avatar"};

    // The "list" array of a listing's JSON text
    private static JsonArray list(String json) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("list");
    }

    // The listing holds count entries, each with the twelve job keys and both flags JSON false
    private static JsonArray assertJobs(String name, String json, int count) {
        JsonArray jobs = list(json);
        // The listing name is the assertion message, so a failure names the listing that broke.
        assertEquals(name, count, jobs.size());
        for (JsonElement element : jobs) {
            JsonObject job = element.getAsJsonObject();
            for (String key : JOB_KEYS) {
                assertTrue(name + " lacks " + key, job.has(key));
            }
            // Gson's getAsBoolean also parses a string value, so "false" written as a string
            // passes too, while a non-primitive value throws.
            assertFalse(name + " isCollection", job.getAsJsonPrimitive("isCollection").getAsBoolean());
            assertFalse(name + " isRegister", job.getAsJsonPrimitive("isRegister").getAsBoolean());
        }
        return jobs;
    }

    @Test
    public void mixedListingHasTenJobsStartingWithTheTeacher() {
        JsonArray jobs = assertJobs("getData", MyData.getData(), 10);
        // Order matters here: only the first entry's title is pinned.
        assertEquals("小学兼职教师", jobs.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void categoryListingsHoldTheirJobs() {
        assertJobs("CD", MyData.getCDData(), 8);
        assertJobs("DG", MyData.getDGData(), 9);
        assertJobs("FWY", MyData.getFWYData(), 4);
        assertJobs("JJ", MyData.getJJData(), 6);
        assertJobs("JSH", MyData.getJSHData(), 5);
        assertJobs("MT", MyData.getMTData(), 3);
        assertJobs("XSH", MyData.getXSHData(), 7);
        assertJobs("ZDG", MyData.getZDGData(), 7);
    }

    @Test
    public void postListingHasElevenPostsWithPostKeysOnly() {
        JsonArray posts = list(MyData.getReleaseData());
        assertEquals(11, posts.size());
        for (JsonElement element : posts) {
            JsonObject post = element.getAsJsonObject();
            // Matching the size and then finding every key means a post has exactly these five
            // keys and no others.
            assertEquals(POST_KEYS.length, post.size());
            for (String key : POST_KEYS) {
                // Each value must be a JSON string, not a number, boolean or null.
                assertTrue("post lacks " + key, post.has(key) && post.get(key).getAsJsonPrimitive().isString());
            }
        }
    }
}
