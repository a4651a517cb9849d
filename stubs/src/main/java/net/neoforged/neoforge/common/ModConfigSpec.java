// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/** Values defined by a builder, read from a TOML file by night-config; absent values get their defaults. */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Reads the file, writing it with the defaults of the values it lacks. */
    public void load(Path path) throws java.io.IOException {
        Files.createDirectories(path.toAbsolutePath().getParent());
        try (CommentedFileConfig file = CommentedFileConfig.builder(path).sync().build()) {
            file.load();
            for (ConfigValue<?> value : values) {
                if (!file.contains(value.path)) file.set(value.path, value.defaultValue);
                if (value.comment != null) file.setComment(value.path, value.comment);
                // A value of the wrong type stays in the file here, and only the in-memory value
                // falls back to the default; NeoForge instead corrects that entry in the file to
                // the default when it loads.
                value.read(file.get(value.path));
            }
            file.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        final String path;
        final T defaultValue;
        final String comment;
        private T value;

        ConfigValue(String path, T defaultValue, String comment) { this.path = path; this.defaultValue = defaultValue; this.comment = comment; }

        @SuppressWarnings("unchecked")
        void read(Object raw) { value = defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue; }

        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }
    }
}
