// Stand-in for the maker's library (laser suppercore): the distributed cache, read from Redis through Jedis.
// Host and port come from the system properties redis.host and redis.port (default: this machine, 6379).
package com.yqbsoft.laser.service.suppercore.cache.dis;

import redis.clients.jedis.Jedis;

public class SupDisUtil {

    public static String getMap(String key, String field) {
        try (Jedis jedis = new Jedis(System.getProperty("redis.host", "localhost"),
                Integer.getInteger("redis.port", 6379))) {
            return jedis.hget(key, field);
        }
    }
}
