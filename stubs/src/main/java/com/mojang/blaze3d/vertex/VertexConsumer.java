// Stand-in for Blaze3D's VertexConsumer: the buffer a model draws into; nothing is drawn here.
package com.mojang.blaze3d.vertex;

/**
 * No methods here, unlike the real interface.
 */
public interface VertexConsumer {
}
