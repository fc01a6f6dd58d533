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
        return "https://world.openfoodfacts.org";
    }

    public final String getApiKey() {
        return "YOUR_API_KEY";
    }
}
