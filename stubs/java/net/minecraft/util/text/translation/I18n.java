// Stand-in for Minecraft's I18n: every assets/*/lang/en_us.lang on the classpath.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Properties;
import java.util.stream.Stream;

public class I18n {
    private static Properties lang;

    public static String func_74838_a(String key) {
        return func_74837_a(key);
    }

    public static synchronized String func_74837_a(String key, Object... args) {
        if (lang == null) {
            lang = new Properties();
            try {
                for (URL url : Collections.list(I18n.class.getClassLoader().getResources("assets")))
                    try (Stream<Path> files = Files.walk(Paths.get(url.toURI()), 3)) {
                        for (Path file : (Iterable<Path>) files.filter(f -> f.endsWith("lang/en_us.lang"))::iterator)
                            try (Reader reader = Files.newBufferedReader(file)) {
                                lang.load(reader);
                            }
                    }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        String format = lang.getProperty(key);
        // A bad format string throws here; Minecraft returns a format error message instead.
        return format == null ? key : String.format(format, args);
    }
}
