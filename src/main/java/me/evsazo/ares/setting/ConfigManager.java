package me.evsazo.ares.setting;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows every Setting and writes them to a config file.
 */
public class ConfigManager {
    static final List<Setting<?>> settings = new ArrayList<>();

    // Writes one name=value line per setting, creating the file's missing parent folders
    public static void saveConfig(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if(parent != null) Files.createDirectories(parent.toPath());
        List<String> lines = new ArrayList<>();
        for(Setting<?> s : settings) lines.add(s.getName() + "=" + s.getValue());
        Files.write(file.toPath(), lines);
    }
}
