// Stand-in for Mojang authlib's GameProfile: a player profile's named properties, such as a head's textures.
package com.mojang.authlib;

import com.mojang.authlib.properties.Property;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GameProfile {
    private final Map<String, Property> properties = new HashMap<>();

    public GameProfile(UUID id, String name) {
    }

    public Map<String, Property> getProperties() {
        return properties;
    }
}
