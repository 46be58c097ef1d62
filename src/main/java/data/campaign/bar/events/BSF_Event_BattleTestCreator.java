/*
 * Marks its bar event as priority, weights it at 2000 for selection and sets an accepted-timeout
 * duration of 0.1.
 */
package data.campaign.bar.events;

import com.fs.starfarer.api.impl.campaign.intel.bar.events.BaseBarEventCreator;

public class BSF_Event_BattleTestCreator extends BaseBarEventCreator {

  @Override
  public boolean isPriority(){return true;}

  public float getBarEventFrequencyWeight() {return 2000f;}
  public float getBarEventAcceptedTimeoutDuration() {return 0.1f;}
}
