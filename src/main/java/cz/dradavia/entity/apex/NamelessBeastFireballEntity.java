/*
 * Projectile fired by the Nameless Beast, carrying a damage value that the shooter sets after
 * construction. On the server, an entity hit deals that damage through a fireball damage source
 * credited to the owner when the owner is a living entity. A block hit only shows one particle,
 * and any collision then removes the projectile. It neither burns nor reports being on fire.
 */
package cz.dradavia.entity.apex;

import cz.dradavia.registry.apex.ModApexEntities;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3855;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Giant thrown fireball of the Nameless Beast.
 *
 * <p>Damage is settable via {@link #setDamageAmount(float)} so the beast can
 * pass its ranged damage. The direct-hit target takes the full damage; no
 * AoE splash.</p>
 */
public class NamelessBeastFireballEntity extends class_3855 {
	/**
	 * The default equals the beast's base ranged damage and applies whenever the setter is never
	 * called, for example on instances made by the entity-type constructor.
	 */
	private float damageAmount = NamelessBeastEntity.RANGED_DAMAGE_BASE;

	/**
	 * Constructor used through the entity type; it sets no owner or direction.
	 */
	public NamelessBeastFireballEntity(class_1299<? extends NamelessBeastFireballEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Shooter constructor: the direction components come from the beast's aim vector.
	 */
	public NamelessBeastFireballEntity(class_1937 world, class_1309 owner, double dirX, double dirY, double dirZ) {
		super(ModApexEntities.NAMELESS_BEAST_FIREBALL, owner, dirX, dirY, dirZ, world);
	}

	public void setDamageAmount(float damageAmount) {
		this.damageAmount = damageAmount;
	}

	@Override
	protected boolean method_7468() {
		return false; // no fire trail
	}

	@Override
	public boolean method_5809() {
		// Never reports being on fire.
		return false;
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		// Client copies do nothing on impact; only the server applies damage and discards the
		// fireball.
		if (!this.method_37908().field_9236) {
			if (hitResult.method_17783() == class_239.class_240.field_1331) {
				class_3966 entityHit = (class_3966) hitResult;
				class_1297 hit = entityHit.method_17782();
				class_1297 owner = this.method_24921();
				// A missing or non-living owner leaves the damage source without an attacker.
				class_1282 source = this.method_37908().method_48963().method_48800(this, owner instanceof class_1309 living ? living : null);
				hit.method_5643(source, this.damageAmount);
			} else if (hitResult.method_17783() == class_239.class_240.field_1332) {
				class_3965 blockHit = (class_3965) hitResult;
				((class_3218) this.method_37908()).method_14199(class_2398.field_11239, blockHit.method_17784().field_1352, blockHit.method_17784().field_1351, blockHit.method_17784().field_1350, 1, 0.0D, 0.0D, 0.0D, 0.0D);
			}
			// Runs for every hit type, so the fireball never survives a collision.
			this.method_31472();
		}
	}
}
