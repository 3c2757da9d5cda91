// Stand-in for Minecraft's AttributeMap: the attribute instances a living entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();

	/** Gives the map an attribute with the given base value (the host's stand-in for an entity type's attribute supplier). */
	public AttributeMap add(Holder<Attribute> attribute, double baseValue) {
		attributes.put(attribute, new AttributeInstance(attribute, baseValue));
		return this;
	}

	public AttributeMap add(Holder<Attribute> attribute) {
		return add(attribute, attribute.value().getDefaultValue());
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.containsKey(attribute);
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
		return instance.getValue();
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
		return instance.getBaseValue();
	}
}
