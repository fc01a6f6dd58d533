package api.config;

import java.util.Locale;

public final class OpenFoodFactsConfig {

    public static final OpenFoodFactsConfig INSTANCE = new OpenFoodFactsConfig();

    private OpenFoodFactsConfig() { }

    public final String getENumbersKey() {
        // The key differs per default locale, for example e_numbers_en_US.
        return "e_numbers_" + Locale.getDefault();
    }

    public final String getBaseUrl() {
        // The setting "halal.api.url" points the lookups at another server, such as the local one.
        return System.getProperty("halal.api.url", "https://world.openfoodfacts.org");
    }

    public final String getApiKey() {
        return "YOUR_API_KEY";
    }
}
