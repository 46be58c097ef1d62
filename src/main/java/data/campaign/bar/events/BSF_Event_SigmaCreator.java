/*
 * Creates a new BSF_Event_Sigma on each call, marks it as priority, weights it at 20000 and sets a
 * very long accepted-timeout duration.
 */
package data.campaign.bar.events;

import com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventCreator;

public class BSF_Event_SigmaCreator extends BaseBarEventCreator {
    
    @Override
    public BSF_Event_Sigma createBarEvent() {return new BSF_Event_Sigma();}
  
    @Override
    public boolean isPriority(){return true;}

    public float getBarEventFrequencyWeight() {return 20000f;}

    public float getBarEventAcceptedTimeoutDuration() {return 10000000000f;}

}
