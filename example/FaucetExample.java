// Plays the game's part: calls the mod's redirect handler as the faucet's dropXP would.
import com.teldadex.xpfaucet.XpFaucetRateMixin;
import java.lang.reflect.Method;
import net.minecraft.util.RandomSource;

public class FaucetExample {
    public static void main(String[] args) throws Exception {
        // getDeclaredMethod plus setAccessible let invoke reach the handler even if it is not
        // public.
        Method handler = XpFaucetRateMixin.class.getDeclaredMethod(
                "xpfaucetrate$deterministicXp", int.class, RandomSource.class);
        handler.setAccessible(true);
        for (String arg : args) {
            // A non-numeric argument throws NumberFormatException and ends the run.
            int bottles = Integer.parseInt(arg);
            System.out.println(bottles + " -> " + handler.invoke(new XpFaucetRateMixin(), bottles, null) + " XP");
        }
    }
}
