package com.teldadex;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Config externe du Xp Faucet.
 * <p>
 * Fichier: config/xp_faucet_rate.txt (cree automatiquement, un entier).
 * La valeur est lue une seule fois puis mise en cache. 0 = faucet desactive,
 * valeurs negatives ramenees a 0. Sur echec de lecture : defaut 7.
 */
public final class XpFaucetConfig {
    /**
     * -1 marks "not loaded yet"; load() never returns a negative, so any cached value is final.
     */
    private static volatile int cached = -1;

    private XpFaucetConfig() {}

    public static int xpPerDose() {
        // Unsynchronized check: two threads may both call load(), which is harmless since both
        // read the same file.
        int v = cached;
        if (v < 0) {
            v = load();
            cached = v;
        }
        return v;
    }

    private static int load() {
        int rate = 7;
        try {
            Path path = Paths.get("config", "xp_faucet_rate.txt");
            if (Files.exists(path)) {
                // A non-integer or missing line throws and falls back to 7; negatives are clamped
                // below.
                rate = Integer.parseInt(Files.readString(path).trim());
            } else {
                // Cree le fichier avec la valeur par defaut au premier lancement (best-effort).
                Files.writeString(path, rate + System.lineSeparator());
            }
        } catch (Throwable ignored) {
            // garde la valeur par defaut 7
        }
        return Math.max(0, rate);
    }
}
