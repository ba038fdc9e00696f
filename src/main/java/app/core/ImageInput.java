package app.core;

/**
 * The encoded input an image is made from.
 */
public class ImageInput {
}
