package me.evsazo.ares.setting;

/**
 * A named value of the client. Each one is known to the ConfigManager, which saves it.
 */
public class Setting<T> {
    private final String name;
    private T value;

    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
        ConfigManager.settings.add(this);
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
