/*
 * Checks that the faucet's XP handler and XpFaucetConfig's rate file work together, with both
 * tests sharing config/xp_faucet_rate.txt under the working directory. Each case calls rateFile
 * first so the config rereads the file.
 */
package com.teldadex.xpfaucet;

import static org.junit.Assert.assertEquals;

import com.teldadex.XpFaucetConfig;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import net.minecraft.util.RandomSource;
import org.junit.Test;

public class XpFaucetRateMixinTest {
    private static final Path RATE = Paths.get("config", "xp_faucet_rate.txt");

    /** Writes the rate file (null deletes it) and makes XpFaucetConfig read it again. */
    private static void rateFile(String content) throws Exception {
        Files.createDirectories(RATE.getParent());
        if (content == null) {
            Files.deleteIfExists(RATE);
        } else {
            Files.writeString(RATE, content);
        }
        Field cached = XpFaucetConfig.class.getDeclaredField("cached");
        cached.setAccessible(true);
        cached.setInt(null, -1);
    }

    @Test
    public void faucetGivesBottlesTimesRate() throws Exception {
        rateFile("5\n");
        // The handler is private and is found by its exact name and parameter types, so a change
        // to its signature breaks this lookup.
        Method handler = XpFaucetRateMixin.class.getDeclaredMethod(
                "xpfaucetrate$deterministicXp", int.class, RandomSource.class);
        handler.setAccessible(true);
        // Rate 5 times 3 bottles gives 15, and a null RandomSource shows the result needs no
        // randomness.
        assertEquals(15, handler.invoke(new XpFaucetRateMixin(), 3, null));
    }

    @Test
    public void rateFileRules() throws Exception {
        // With no file, the default 7 is returned and also written to disk.
        rateFile(null);
        assertEquals(7, XpFaucetConfig.xpPerDose());
        assertEquals("7", Files.readString(RATE).trim());
        // A negative rate is clamped to 0, while text that is not a number falls back to 7.
        rateFile("-4");
        assertEquals(0, XpFaucetConfig.xpPerDose());
        rateFile("many");
        assertEquals(7, XpFaucetConfig.xpPerDose());
    }
}
