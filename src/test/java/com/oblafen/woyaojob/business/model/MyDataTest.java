package com.oblafen.woyaojob.business.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Checks each listing through MyData's own calls, parsed as JSON.
 */
public class MyDataTest {

    private static final String[] JOB_KEYS = {"address", "age", "title", "number", "contact", "workTime",
            "content", "experience", "isCollection", "isRegister", "salary", "settlement"};

    private static final String[] POST_KEYS = {"userName", "userInfo", "imagePath", "content", "avatar"};

    // The "list" array of a listing's JSON text
    private static JsonArray list(String json) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("list");
    }

    // Every entry has the twelve job keys, with both flags JSON false
    private static void assertJobs(String name, JsonArray jobs) {
        for (JsonElement element : jobs) {
            JsonObject job = element.getAsJsonObject();
            for (String key : JOB_KEYS) {
                assertTrue(name + " lacks " + key, job.has(key));
            }
            assertFalse(name + " isCollection", job.getAsJsonPrimitive("isCollection").getAsBoolean());
            assertFalse(name + " isRegister", job.getAsJsonPrimitive("isRegister").getAsBoolean());
        }
    }

    @Test
    public void mixedListingHasTenJobsStartingWithTheTeacher() {
        JsonArray jobs = list(MyData.getData());
        assertEquals(10, jobs.size());
        assertEquals("小学兼职教师", jobs.get(0).getAsJsonObject().get("title").getAsString());
        assertJobs("getData", jobs);
    }

    @Test
    public void categoryListingsHoldTheirJobs() {
        Map<String, String> listings = new LinkedHashMap<>();
        listings.put("CD", MyData.getCDData());
        listings.put("DG", MyData.getDGData());
        listings.put("FWY", MyData.getFWYData());
        listings.put("JJ", MyData.getJJData());
        listings.put("JSH", MyData.getJSHData());
        listings.put("MT", MyData.getMTData());
        listings.put("XSH", MyData.getXSHData());
        listings.put("ZDG", MyData.getZDGData());
        int[] counts = {8, 9, 4, 6, 5, 3, 7, 7};
        int i = 0;
        for (Map.Entry<String, String> listing : listings.entrySet()) {
            JsonArray jobs = list(listing.getValue());
            assertEquals(listing.getKey(), counts[i++], jobs.size());
            assertJobs(listing.getKey(), jobs);
        }
    }

    @Test
    public void postListingHasElevenPostsWithPostKeysOnly() {
        JsonArray posts = list(MyData.getReleaseData());
        assertEquals(11, posts.size());
        for (JsonElement element : posts) {
            JsonObject post = element.getAsJsonObject();
            assertEquals(POST_KEYS.length, post.size());
            for (String key : POST_KEYS) {
                assertTrue("post lacks " + key, post.has(key) && post.get(key).getAsJsonPrimitive().isString());
            }
        }
    }
}
