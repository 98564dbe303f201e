/*
 * Builds player-head items that show a given texture by putting a GameProfile with a textures
 * property into the skull meta through reflection, and caches each result by texture string.
 */
package me.brirorio.pixelpaygui.util

import com.mojang.authlib.GameProfile
import com.mojang.authlib.properties.Property
import io.izzel.taboolib.util.lite.Materials
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.SkullMeta
import java.util.UUID

object Skulls {

	private val cache = mutableMapOf<String, ItemStack>()

	fun getTextureSkull(texture: String) = getTextureSkull(texture, Materials.PLAYER_HEAD.parseItem()!!)

	fun getTextureSkull(texture: String, item: ItemStack): ItemStack {

		// The block runs only for a texture that is not cached yet, and afterwards that same
		// ItemStack is returned for that texture.
		return cache.computeIfAbsent(texture) {

			val meta = item.itemMeta as SkullMeta
			val profile = GameProfile(UUID.randomUUID(), null)
			// the skull meta keeps its game profile in a private field
			val field = meta.javaClass.getDeclaredField("profile")

			profile.properties.put("textures", Property("textures", texture))

			field.isAccessible = true
			field.set(meta, profile)
			item.itemMeta = meta
			item
		}
	}

}
