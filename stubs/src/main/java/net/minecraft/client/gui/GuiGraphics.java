// Stand-in for Minecraft's GuiGraphics: draws nothing, but keeps the strings and textures drawn, with their positions.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** A string drawn at x, y (screen coordinates). */
	public record DrawnString(String text, int x, int y, int color) {
	}

	/** A texture drawn at x, y (screen coordinates) with its size. */
	public record DrawnTexture(ResourceLocation texture, int x, int y, int width, int height) {
	}

	private final int width, height;
	private int offsetX, offsetY;
	public final List<DrawnString> strings = new ArrayList<>();
	public final List<DrawnTexture> textures = new ArrayList<>();

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	/** What the pose translation does to later draws; a container screen moves its labels to its corner. */
	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	/**
	 * Width is counted as six per character here; Minecraft measures the text with the Font.
	 */
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(new DrawnString(text, x + offsetX, y + offsetY, color));
		return x + (text == null ? 0 : text.length() * 6);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		textures.add(new DrawnTexture(atlasLocation, x + offsetX, y + offsetY, width, height));
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
	}

	/** Host: the texts drawn, in order. */
	public List<String> texts() {
		return strings.stream().map(DrawnString::text).toList();
	}

	/** Host: the texture paths drawn, in order. */
	public List<String> texturePaths() {
		return textures.stream().map(t -> t.texture().toString()).toList();
	}
}
