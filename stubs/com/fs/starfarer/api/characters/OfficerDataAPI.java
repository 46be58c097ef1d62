// Stand-in for com.fs.starfarer.api.characters.OfficerDataAPI: an officer entry of a fleet, holding the person.
package com.fs.starfarer.api.characters;

public class OfficerDataAPI {
    protected final PersonAPI person;
    public OfficerDataAPI(PersonAPI person) { this.person = person; }
    public PersonAPI getPerson() { return person; }
}
