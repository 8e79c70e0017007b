package com.teldadex.xpfaucet;

import com.teldadex.XpFaucetConfig;

import net.minecraft.util.RandomSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Xp Faucet : remplace le calcul aleatoire de Utils.getXPinaBottle dans dropXP
 * par un calcul deterministe (quantite * multiplicateur).
 * <p>
 * Classe visee par nom (targets string). Le multiplicateur vient de
 * XpFaucetConfig (fichier config/xp_faucet_rate.txt). require = 0 : si la cible
 * n'est pas trouvee, le redirect est ignore sans bloquer.
 */
@Mixin(targets = "net.mehvahdjukaar.supplementaries.common.block.faucet.XPDroppingInteraction")
public class XpFaucetRateMixin {

    /**
     * require = 0 lets the game start even when the target class or call is absent.
     */
    @Redirect(
            method = "dropXP",
            at = @At(value = "INVOKE",
                     target = "Lnet/mehvahdjukaar/moonlight/api/util/Utils;getXPinaBottle(ILnet/minecraft/util/RandomSource;)I"),
            require = 0
    )
    private int xpfaucetrate$deterministicXp(int bottles, RandomSource random) {
        // Example: 3 with rate 7 gives 21 XP; rate 0 gives none. The random source is ignored.
        return bottles * XpFaucetConfig.xpPerDose();
    }
}
