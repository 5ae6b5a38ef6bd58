// Stand-in for the engine library's campaign holder: the campaigns come from the maker's server, which is not
// here, so there are none.
package engine.app.campaign;

import java.util.ArrayList;
import java.util.List;

import engine.app.campaign.response.Redirection;

public class CampaignHandler {

    private static final CampaignHandler INSTANCE = new CampaignHandler();

    private final List<Redirection> redirections = new ArrayList<>();

    public static CampaignHandler getInstance() {
        return INSTANCE;
    }

    public List<Redirection> getRedirections() {
        return redirections;
    }
}
