/*
 * Checks how CJSON reads a reply's status, message and results, and what it returns when the
 * status, the results or valid JSON are missing.
 */
package com.jalravex.common.utils

import com.alibaba.fastjson.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CJSONTest {
    /**
     * Property names match the JSON keys LevelID and LevelName of each userlevel entry.
     */
    class Level {
        var LevelID = 0
        var LevelName = ""
    }

    @Test
    fun readsStatusMessageAndResultsOfAReply() {
        val reply = """{"status":1,"message":"ok","results":{"userlevel":[{"LevelID":2,"LevelName":"A"}],"url":"p/1.jpg"}}"""
        assertEquals(1, CJSON.getStatus(reply))
        assertEquals("ok", CJSON.getMessage(reply))
        assertEquals("p/1.jpg", CJSON.getResult(reply, "url"))
        val levels = CJSON.getResultArray(JSON.parseObject(reply), "userlevel", Level::class.java)
        assertEquals(2, levels[0].LevelID)
        assertEquals("A", levels[0].LevelName)
    }

    @Test
    fun aReplyWithoutStatusOrNotJsonFallsBack() {
        // A missing status and a body that is not JSON both read as -2.
        assertEquals(-2, CJSON.getStatus("""{"message":"no status"}"""))
        assertEquals(-2, CJSON.getStatus("<html>gateway error</html>"))
        assertEquals("未知错误", CJSON.getMessage("<html>gateway error</html>"))
        assertEquals("", CJSON.getResult("not json", "url"))
        val noResults = JSON.parseObject("""{"status":1}""")
        // Without results, getResults gives null but getResultArray gives an empty list.
        assertNull(CJSON.getResults(noResults, Level::class.java))
        assertTrue(CJSON.getResultArray(noResults, "userlevel", Level::class.java).isEmpty())
    }
}
