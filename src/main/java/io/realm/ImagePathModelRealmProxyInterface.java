package io.realm;

/**
 * Accessor pairs for a stored image or video path. Each pair's name after the $ must stay in step
 * with the matching model field.
 */
public interface ImagePathModelRealmProxyInterface {

    /**
     * Getters and setters come in pairs, one pair per model field. A field added to the model
     * needs its own pair.
     */
    public String realmGet$fileId();

    public void realmSet$fileId(String value);

    public String realmGet$imagePath();

    public void realmSet$imagePath(String value);
}
