// Stand-in for GeckoLib's GeoEntity: an entity animated by GeckoLib.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
