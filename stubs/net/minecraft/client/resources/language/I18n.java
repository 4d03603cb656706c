// Stand-in for Minecraft's I18n (stubs/, not the real class): English text from each loaded mod's
// assets/<modid>/lang/en_us.json; a missing key shows as the key.
package net.minecraft.client.resources.language;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class I18n {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static void load(String modid) {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json")) {
            if (in == null) return;
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String m_118938_(String key, Object... args) {
        String text = LANGUAGE.getOrDefault(key, key);
        return args.length == 0 ? text : String.format(text, args);
    }
}
