package com.ixsazo.starjumper.gmexplore;

/**
 * Holds only a static text table and stores no state, so repeated calls with the same number
 * always return the same text.
 */
public class Encounters {
  /**
   * Maps an encounter text number to its narrative text, with a blank fallback for unknown numbers.
   */
  public static String getText(int textNo) {
    // Every branch, including default, reassigns t, so this starting value only shows if someone
    // adds a case that doesn't assign. The blank is a single space, not an empty string. Most
    // texts also end in one or more spaces, so callers that test for "no text" have to compare
    // against " " or trim first.
    String t = " ";
    // Each case assigns and then breaks. A missing break falls through and overwrites t with the
    // next case's text. Java rejects a case number that is used twice, so a new text needs an
    // unused number.
    switch (textNo) {
      case 1:
        t = "As you approach the star, sensors detect a ship , amidst the heavy radiation. They detect you cand plot an intercept course.";
        break;
      case 2:
        // The \n escapes put the [transmission] and [end] markers on their own lines. The text is
        // returned with those line breaks and markers as plain characters, and nothing here strips
        // or formats them.
        t = "Just as the ship comes in combat range, it launches a volley of plasma that" +
          "barely misses your ship. " +
          "\n[transmission]\n \"The light must shine on you!\" \n[end]";
        break;
      case 3:
        t = "You hail them, but they don\"t stop. You receive a short burst of signals " +
          "before the ship disappears off your sensors. Your translation chief hands you " +
          "the decrypted message:" +
          "\"Yes, yes, light shine on you too, in a hurry, Ragnarock 4 , big wedding.\"";
        break;
      case 4:
        t = "The ship stops at your port side and transmits a short burst of signals. "
          + "[decoding] \"Are you for light or for dark\"[end] ";
        break;
      case 5:
        t = "\"Then you are a friend of ours. Nothing is as nurturing as the flow of light" +
          " to imbune us with power and knowledge. Take this to help you in your travels.\"";
        break;
      case 6:
        t = "\"Then let it consume you!\" . The ship starts powering it\"s weapons .";
        break;
      case 7:
        t = "\"Then you are worthy! Only darkness masters this vast universe. We give these" +
          " gifts to all those who follow the dark. May you walk amongst shadows!\"";
        break;
      case 8:
        t = " \"Then we will help you to know it better\" . The ship looks as if it\"s " +
          "powering up weapons.";
        break;
      case 9:
        t = "Just as the ship comes in combat range, you launch a volley of plasma that" +
          " barely misses the ship. You receive a signal: " +
          "\"You will pay for that!\" ";
        break;
      case 10:
        t = "Barely entering combat range and they hail you by sending a burst of light signals.";
        break;
      case 11:
        t = "[decoding] \"May the light shine on you, and darkness shy away from you, we " +
          "have a gift for you, interested?\" [end]";
        break;
      case 12:
        t = "\"Here you go.\" The ship transmits a small amount of fuel and materials to you. " +
          "\"Spread the word of light!.\"";
        break;
      case 13:
        t = "\"Why the gift of light of course.\" You don\"t understand what they mean, but it" +
          " appears that they are preparing to attack.";
        break;
      case 14:
        t = "You successfully defeated the enemy ship and before leaving your crew gathers as " +
          "much stuff as they can.";
        break;
      case 15:
        t = "You managed to capture the enemy ship somewhat intact. You transfer any " +
          "valuables you find to your cargo bay.";
        break;
      case 16:
        t = "As your crew start standard scanning operations, you detect a ship amidst " +
          "all the star\"s radiation. It looks as they haven\"t detected you yet. ";
        break;
      case 17:
        t = "All the heavy radiation , makes contacting the ship almost impossible. " +
          " One of your crew members suggests moving in closer.  ";
        break;
      case 18:
        t = "You successfully managed to contact the ship. Unfortunately it\"s seem that " +
          "it has hostile intentions. ";
        break;
      case 19:
        t = "You manage to contact the ship. It seems the crew were trying to scan this" +
          " star, but the radiation damaged the ship\"s navigation systems. They ask" +
          " you for help. ";
        break;
      case 20:
        t = "After you guide them further away from the sun\"s radiation they send you a " +
          "message and some materials : \"We thank you for your assistance, sorry we can" +
          "\"t give more but we need the resources for repairing our ship\".  ";
        break;
      case 21:
        t = "After you guide them further away from the sun\"s radiation they send you a " +
          "message :  \"We thank you for your assistance, we wish most fortune in your " +
          "exploration.\" ";
        break;
      case 22:
        t = "\" We apologize , but we need all the materials we have for repairs. \" ";
        break;
      case 23:
        t = "They gladly accept your help. The crew\"s maintenance skills are put to good " +
          "use and in no time they finish the repairs. As a reward for your help, they " +
          "send you a package. ";
        break;
      case 24:
        t = "You manage to contact the ship. The ship\"s crew studies the radiation emitted" +
          " by this star. They politely ask you to keep your distance as the engines " +
          "interfere with their studies. ";
        break;
      case 25:
        t = "It appears that the ship may be hostile. ";
        break;
      case 26:
        t = "The ship appears in distress. ";
        break;
      case 27:
        t = "The ship appears to be studying something. ";
        break;
      case 28:
        t = "As you approach the star, you detect a faint signal coming from a nearby ship. " +
          "You plot an intercept course and hail the ship, but they don\"t respond. ";
        break;
      case 29:
        t = "The ship appears to be abandoned. No signs of life are detected aboard. " +
          "Also it appears that the ship\"s orbit around the star is decaying. ";
        break;
      case 30:
        t = "You send several crew members to scavenge the ship. Unfortunately they " +
          "come back empty handed, right before the ship crashes into the star. ";
        break;
      case 31:
        t = "You send several crew members to scavenge the ship. They manage to gather " +
          "some materials right before the ship crashes into the star. ";
        break;
      case 32:
        t = "You send several crew members to scavenge the ship. They find a weapon " +
          "schematic that you could build on your ship, right before the ship crashes into the star. ";
        break;
      case 33:
        t = "The star\"s radiation must have interfered with your sensors because you " +
          "come across a small field of debris in orbit. It looks as if it was a ship " +
          "pulverized by some advanced weapons. You gather some materials and prepare to leave. ";
        break;
      case 34:
        t = "As you approach the star, you detect a distress signal coming from nearby " +
          "ship. You approach to investigate. ";
        break;
      case 35:
        t = "Just as you approach the ship , you detect a power surge inside it. " +
          "They are powering up weapons! " +
          "\n[transmission]\n \" Hx98*p ash2 8710 wehy  Yui a133#\" \n[end] ";
        break;
      case 36:
        t = "There appears to be no power source or life signals inside the ship. The " +
          "distress signal is powered by a barely functioning solar pannel. By the crew\"" +
          "s estimates the ship is more than 100 years old.  ";
        break;
      case 37:
        t = "After an elaborate search your crew finds nothing of interest, most of this" +
          " technology is obsolete. ";
        break;
      case 38:
        t = "After extensive search you don\"t find anything of value apart from some materials. ";
        break;
      case 39:
        t = "As you approach the star, you detect a distress signal coming from nearby . " +
          "You approach to investigate. ";
        break;
      case 40:
        t = "You come across a deactivated drone. It appears that it\"s trajectory was too" +
          " close to the sun and most of it\"s circuits have been fried. ";
        break;
      case 41:
        t = "As soon as the drone is activated it becomes hostile and start\"s attacking " +
          "your ship. " +
          "\n[transmission]\n \"jTpq9110* az -corrupt- *3193GHassaerq8%2b# -corrupt-\" \n[end] ";
        break;
      case 42:
        t = "The drone is successfully repaired. It starts scanning your ship, then starts " +
          "moving rapidly away and finally crashes into the sun. ";
        break;
      case 43:
        t = "As it is powered on it ejects a pod, and sends a message before leaving : " +
          "\"01010100 01101000 01100001 01101110 01101011 01011001 01101111 01110101 01000110 01100001 01110010 01100101 01110111 01100101 01101100 01101100\" ";
        break;
      case 44:
        t = "The crew members start scanning the star for anything new that they may learn. ";
        break;
      case 45:
        t = "Your scanning technique does not reveal anything useful. ";
        break;
      case 46:
        t = "A small anomaly has been detected. It appears that a small chunk of materials" +
          " was floating nearby. You grab it, and prepare  to leave. ";
        break;
      case 47:
        t = "After some hard work from your research team, you gather some new insights in" +
          " this star\"s formation process. ";
        break;
      case 48:
        t = "This info was perfect for some scientific research and training for your staff. ";
        break;
      case 49:
        t = "This info was perfect for a scientific paper. This could prove useful later by trading it. ";
        break;
      case 50:
        t = "The research crew seem eager to start gathering information about this star." +
          " Probably they know something you don\"t. ";
        break;
      case 51:
        t = "It seems that nothing is out of the ordinary. You wonder why they were so ecstatic about. ";
        break;
      case 52:
        t = "After several hours of research, your crew have gained new insights in the way " +
          "different elements work together inside this star\"s core, and structure it " +
          "in a  information chip. ";
        break;
      case 53:
        t = "Sensors detect some anomalies inside this star. ";
        break;
      case 54:
        t = "It appears that this star has an interesting structure. Research suggests " +
          "that fuel can be extracted directly from it , although with great caution. You " +
          "decide to try to get some fuel then make preparations to leave. ";
        break;
      case 55:
        t = "After several hours of research, your crew comes up empty handed. They can\"t " +
          "figure out what causes the anomaly. ";
        break;
      case 56:
        t = "One of the crew members alarmingly sends you a message: \"We better leave, now" +
          "!\". Sensors detect that the gravitational pull of the star is increasing. It " +
          "appears that a micro black hole is forming inside the star. Your pull the ship " +
          "to a safe distance, and study the phenomena. ";
        break;
      case 57:
        t = "Just as you approach the star , a drone appears on the radar. It was obscured " +
          "by the star\"s radiation. All hail attempts prove futile, it seem it is hostile. ";
        break;
      case 58:
        t = "A ship has been detected looming in the distance. It doesn\"t respond to any " +
          "communication attempts. ";
        break;
      case 59:
        t = "The ship appears to be abandoned for quite some time. You download the ship" +
          "\"s log and gather anything that seems useful.  ";
        break;
      case 60:
        t = "The ship appears to be abandoned for quite some time. Your crew search the " +
          "remains but don\"t find anything useful. ";
        break;
      case 61:
        t = "It was a trap. The ship powers up all it\"s systems and prepares to fight. " +
          "\n[transmission]\n Finally some profit. Surrender and you might live! \n[end] ";
        break;
      case 62:
        t = " Just as you reach the star, a hostile ship appears in sensor range. They " +
          "have the weapons powered up and are looking for a  ship to prey on. ";
        break;
      case 63:
        t = " You managed to outrun the enemy and it seems they aren\"t keen on following.";
        break;
      case 64:
        t = "Sensors detect a nearby ship. " +
          "\n[transmission]\n \"01010100 01110010 01100001 01100100 01100101 00111111\" \n[end] ";
        break;
      case 65:
        t = "You receive another message: " +
          "\"01001110 01101111 01010101 01101110 01100100 01100101 01110010 01110011 " +
          "01110100 01100001 01101110 01100100\" ";
        break;
      case 66:
        t = "The aliens also seem that they don\"t understand you: " +
          "\"01110111 011010000 11000010 11101000 0111111\"";
        break;
      case 67:
        t = "The aliens lost interest, and send you a final message before leaving: " +
          "\"01001110 01101111 01010100 01110010 01100001 01100100 01100101\" ";
        break;
      case 68:
        t = "Before you gather your crew to start analyzing the language, the other ship looses interest and leaves. ";
        break;
      case 69:
        t = "It seems they are looking to trade items with your ship. ";
        break;
      case 70:
        t = "You encounter a ship that refuses to identify itself. ";
        break;
      case 71:
        t = "All of a sudden the ship moves in to intercept. Still no response. ";
        break;
      case 72:
        t = "The enemy ship is faster than yours and catches up easily. ";
        break;
      case 73:
        t = "By some miracle the enemy ship breaks off pursuit and you manage to get " +
          "away. You are sure that their ship was faster, but for unknown reasons they " +
          "let you escape. ";
        break;
      case 74:
        t = "With engines at full power you mange to successfully outrun the enemy ship.  ";
        break;
      case 75:
        t = "It look like you stumbled on a full on battle between several warships. One of" +
          " them breaks the engagement and fires a plasma volley that barely misses your ship. ";
        break;
      case 76:
        t = "You calmly stare out the window and enjoy all the peaceful thoughts, until one" +
          " creeps on you about how fast the sun could cook you at this distance. You shake" +
          " it of and continue your duties. ";
        break;
      case 77:
        t = "In route, a crew member detects a faint signal coming from nearby. ";
        break;
      case 78:
        // Matches case 83 except for trailing spaces (two here, one there), so the two strings are
        // not equal.
        t = "The signal is emitted by a small life pod. It trajectory indicates that it gravitates towards the sun.  ";
        break;
      case 79:
        t = "You discover that the pod is empty. It must have been a prototype , or ejected" +
          " by accident. Can\"t be of much use now, so you scrap it for materials. ";
        break;
      case 80:
        t = "This pod is a piece of junk, battered by asteroids and radiation. Fortunately" +
          " nobody was inside. You decide to disable the signal and eject it, as it would" +
          " take more resources to salvage it than what\"s it worth. ";
        break;
      case 81:
        t = "The pod was empty but you find a data chip with tonnes of information about the" +
          " lifecycle of this sun on board. You save the chip and scrap the pod for materials. ";
        break;
      case 82:
        // Matches case 77 except that 77 ends with a space and this one doesn't, so the two
        // strings are not equal.
        t = "In route, a crew member detects a faint signal coming from nearby.";
        break;
      case 83:
        t = "The signal is emitted by a small life pod. It trajectory indicates that it gravitates towards the sun. ";
        break;
      case 84:
        t = "Some one is in there, but unfortunately they have no life signs. It appears " +
          "that the pod drifted in space for quite some time and the passengers run out " +
          "of food and drinks. You prepare a small ceremony, before the signal is shut " +
          "down and the pod launched again into space. ";
        break;
      case 85:
        t = "It appears that the occupants are in cryonic suspension. After you bring them" +
          " back to life they offer to join your crew. ";
        break;
      case 86:
        t = "Just as you bring the pod aboard, someone jumps out and begins to dance. It " +
          "appears long time exposure to immobility can induce sudden urge to dance. The " +
          "alien offers to be your servant for as long as you live. ";
        break;
      case 87:
        t = "As research is underway, a life pod is detected not far from here, quite " +
          "close to the sun. ";
        break;
      case 88:
        t = "It appears that the persons inside suffer from advanced radiation poisoning. ";
        break;
      case 89:
        t = "You can\"t do much for them now. They will be transferred to a medicalTv " +
          "center in the next port.";
        break;
      case 90:
        t = "After an extensive treatment, all patients start feeling better. After " +
          "they are cured, any of them will be free to join your crew, if they wish. ";
        break;
      case 91:
        t = "You open the pod and find a few people. \"We are so happy you found us, our " +
          "ship run out of fuel and supplies. We set the pods to fire towards a  trading " +
          "hub in hope that someone might found us, but we got caught in this sun\"s gravitational " +
          "field.\" ";
        break;
      case 92:
        t = "You leave the survivors to enjoy themselves, and resume  research.";
        break;
      case 93:
        t = "A ship hails you: \"You have entered restricted space. Submit to identification " +
          "immediately or face the consequences!\" ";
        break;
      case 94:
        t = "\"Identification completed. You do not have clearance to to enter this area. " +
          "Punishment is calculated…. Done : Destruction of ship and imprisonment. You " +
          "have 120 ticks to comply.\" ";
        break;
      case 95:
        t = "\"Assessing threat… Threat … medium… reinforcements… unavailable.\" " +
          "They halt communications for a minute and give you a warning : \"You have " +
          "violated the law. As a first offense you will be issued a warning, and be " +
          "escorted out of the area. Comply!\" ";
        break;
      case 96:
        t = "\"Identification invalid. Calculating sentence … … … done: destruction of " +
          "ship and imprisonment. Prepare to be boarded!\" ";
        break;
      case 97:
        t = "The ship powers up it\"s weapons systems but stands still. It appears they are " +
          "assessing your weapons capabilities. \n[transmission]\n " +
          "\"Confrontation is against the law. You will receive a warning and a reward if" +
          " you leave the area.\" \n[end] ";
        break;
      case 98:
        t = "There seems to be some kind of unusual debris orbiting around this sun. ";
        break;
      case 99:
        t = "A closer look reveals that the debris is actually a very old ship, badly damaged " +
          "by meteors and the sun\"s radiation. You managed to salvage some of it. ";
        break;
      case 100:
        t = "You decide to keep the memory of this ship and it’s crew members alive by " +
          "preserving the salvage in pristine condition. ";
        break;
      case 101:
        t = "The salvage proves valuable to the crew, and they are able to learn a lot from it. ";
        break;
      case 102:
        t = "The crew manage to use the salvage and it\"s schematics to build a new weapon. ";
        break;
      case 103:
        t = "Your sensors detect a signal coming from an object in orbit around the sun. " +
          "Upon further inspection it appears that it\"s a small space station used by " +
          "pirates. ";
        break;
      case 104:
        t = "Further investigation reveals that the station is defended only by a few " +
          "turrets. No other ships appear in sensor range. ";
        break;
      case 105:
        t = "While the pirates seem at first alarmed that you found them, your suggestion " +
          "to trade rapidly calms them down. \n[transmission]\n " +
          "\" We have many goods for you to purchase .. For the right price…\" \n[end] ";
        break;
      case 106:
        t = "You are cleared to dock by a suspicious flight coordinator. \" Come closer, " +
          "dock 7 is open, right to the left of the cannons, sending you flight " +
          "instructions…\" ";
        break;
      case 107:
        t = "Just as you approach the station, it\"s weapon systems come online and fire " +
          "several blasts towards your ship, manging to damage your shields. ";
        break;
      case 108:
        t = "You follow the instructions, and another person contacts you to commence trade. ";
        break;
      case 109:
        t = "Sensors detect a pod in orbit around the sun, you maneuver the ship into " +
          "position to retrieve it. ";
        break;
      case 110:
        t = "One of the crew members contacts you after opening the pod. \"We apparently " +
          "saved an object resembling a vase… \". You decide to store the relic in it\"s " +
          "original condition. ";
        break;
      case 111:
        t = "Just as the ship approaches the sun, a pirate ship appears and starts an " +
          "intercept maneuver. In almost no time it reaches combat range. ";
        break;
      case 112:
        t = "Another ship is in orbit around this sun, it appears that it is researching " +
          "something. ";
        break;
      // This text starts straight with [transmission] and no leading \n, so the marker is on the
      // first line of the returned text.
      case 113:
        t = "[transmission]\n " +
          "\"We are researching the stellar nucleosynthesis, for a new power source that will work just as a sun does.\" " +
          "[end] ";
        break;
      case 114:
        t = "\"This is a rather interesting subject, as elements are formed or transformed " +
          "through the star lifespan, and we search to understand this phenomena to" +
          " it\"s roots. This will enable us to create a new and improved power source " +
          "of nuclear fusion, with increased efficiency.\" ";
        break;
      case 115:
        t = "\"We accept your offer.\" You send several crew member aboard the other ship " +
          "to help them with their research, while other work on your ship. ";
        break;
      case 116:
        t = "Your crew members do their best to help them, but they are out matched by the" +
          " other researches, and managed to only get in ther way. They ask to be left alone " +
          "in their research, and offer some items as a compensation for your time. ";
        break;
      case 117:
        t = "After several days your research is over. " +
          "\n[transmission]\n \"We greatly appreciate your help, now both of us gained this " +
          "amazing new technology. Best of luck in your endeavours!\" \n[end].  ";
        break;
      case 118:
        t = "This area seems quiet enough for your  crew to start researching this solar system\"s star. ";
        break;
      case 119:
        t = "After some time passed , you don\"t learn anything new, so you decide to wrap " +
          "thing up and prepare to leave. ";
        break;
      case 120:
        t = "After much study your crew find a new way to build a backup generator, " +
          " that delivers increased power. You decide to start building it immediately. ";
        break;
      case 121:
        t = "You encounter a trade vessel nearby. They seem interested in selling their wares. ";
        break;
      case 122:
        t = "A ship appears from the other side of the star, they plot an intercept course" +
          " and hail you. " +
          "\n[transmission]\n \"Maintain position!\" \n[end] ";
        break;
      case 123:
        t = "You maintain your position. As the ship approaches you notice that it is slightly damaged on one side. " +
          "\n[transmission]\n \"Ship is from necessary alloy for repairs, scrapping will commence immediately\" \n[end] ";
        break;
      case 124:
        t = "The ship goes silent for a moment. " +
          "\n[transmission]\n  \"Do not oppose, this unit requires repairs\" \n[end]";
        break;
      case 125:
        t = "The other ship powers up it\"s engines and flies away in a hurry. It look like you managed to scare them off. ";
        break;
      case 126:
        t = "[transmission]\n \" This unit will defend itself\" \n[end]\n They took that as an act of aggression and now power spikes are detected aboard the ship.  ";
        break;
      case 127:
        t = "[transmission]\n \"Repairs are in order, help is accepted, commence.\" \n[end]\n " +
          "You put your crew to work and they manage to patch up the damage with very few materials found on the ship. ";
        break;
      case 128:
        t = "[transmission]\n  \"Repairs are complete, satisfactory, dispensing reward\" \n[end]  ";
        break;
      case 129:
        t = "Another ship is in close orbit around this sun. Just as they spot you they plot" +
          " a course towards your ship. ";
        break;
      case 130:
        t = "Any attempt to contact the ship is responded with silence. Just as it enters " +
          "combat range, the ship powers up it\"s weapon, it is hostile. ";
        break;
      case 131:
        t = "You receive a transmission that appears to be a hacking attempt. Your ship " +
          "loses power for a moment. Just as the other vessel enters combat range, your " +
          "crew manages to restore the power. ";
        break;
      case 132:
        t = "[transmission]\n \"This is a robbery, surrender or die\" \n[end]";
        break;
      case 133:
        t = "Thanks to your upgraded engines you successfully managed to outrun the hostile ship. ";
        break;
      case 134:
        t = "This is a rather quiet bit of space. You study the star for a bit, but find " +
          "nothing of interest. Your crew decide to take this time to relax for a while. ";
        break;
      case 135:
        t = "Masked by the sun\"s radiation, a ship was lying in wait for someone to plunder. Now they found you. ";
        break;
      // No number from 136 to 219 has a case, so those fall to the default single space. Texts
      // from this point on are set at planets or in open space, not near a star.
      case 220:
        t = "Preliminary research shows that this planet is barren. Possible fuel deposits may be found on the surface ";
        break;
      case 221:
        t = "Unfortunately the atmosphere is too thick  and full with plasma storms to risk a landing.  ";
        break;
      case 222:
        t = "You decide to send down a probe with increased shielding. The atmosphere " +
          "makes communication impossible with the probe, so the only thing to do is to wait and see if it returns. ";
        break;
      case 223:
        t = "After a while it becomes clear that the probe isn\"t going to return. It must " +
          "have been damaged by the powerful storms. You decide to not risk losing another probe. ";
        break;
      case 224:
        t = "Just as you prepare to depart, you detect a signal coming from the surface. " +
          "The probe successfully managed to survive the storms and brought back some fuel. ";
        break;
      case 225:
        t = "The probe returns after a while in quite in a bad shape. It suffered some heavy " +
          "damage and is barely functioning. It managed to find some sort of crystal on the surface. ";
        break;
      case 226:
        t = "The probe returns in quite a bad shape. The data log indicates that the fuel " +
          "can\"t be extracted with ordinary means, and your ship doesn\"t have the necessary equipment.";
        break;
      case 227:
        t = "You don\"t wait around to long and the probe successfully returns from the " +
          "surface. It looks it found a lot more than some fuel. ";
        break;
      case 228:
        t = "This planet seems barren. Scans show that fuel might be found on the surface, " +
          "but the atmosphere is to thick and riddled with storms to risk a landing. ";
        break;
      case 229:
        t = "Your crew use their technical skills to increase a standard probe\"s shield " +
          "and send it down to the surface. ";
        break;
      case 230:
        t = "After a few hours the probe successfully returns, although slightly damaged," +
          " with some items. ";
        break;
      case 231:
        t = "Hours pass and the probe doesn\"t returns or respond to communication " +
          "attempts. It probably malfunctioned and crashed on the surface. ";
        break;
      case 232:
        t = "After waiting for a while the probe returns with it\"s cargo bay empty. " +
          "It didn\"t manage to find anything useful. ";
        break;
      case 233:
        t = "After improving the shielding even further. The probe manages to make a trip " +
          "to the planet surface and back intact. You empty it\"s cargo bay and decide to leave. ";
        break;
      case 234:
        t = "A signal is coming from the planet\"s surface. ";
        break;
      case 235:
        t = "Sensors detect a crashed probe in a small canyon near the planet\"s north pole. ";
        break;
      case 236:
        t = "The damage it sustained when it crashed is severe. There is nothing much to" +
          " do with it other than to scrap it for materials. ";
        break;
      case 237:
        t = "Although the probe is severely damaged it\"s cargo bay is intact and it\"s " +
          "packed with stuff!  ";
        break;
      case 238:
        t = "While you crew prepares for decent, a ship appears in sensor range. ";
        break;
      case 239:
        t = "The ship is hostile, the captain accuses you of trespassing on private space " +
          "and prepares to fire. ";
        break;
      case 240:
        t = "The ship\"s captain accuses you of trespassing on private space and asks you" +
          " to leave the area immediately. Sensors detect that the ship\"s weapons are coming" +
          " online. ";
        break;
      case 241:
        t = "Right as you enter the planet\"s orbit, a space station flies by you at great " +
          "speed. Signals coming from it seem to indicate that it is depressurizing. ";
        break;
      case 242:
        t = "[transmission]\n " +
          "We need immediate help, the station collided " +
          " with a meteor and it’s losing life support [end] ";
        break;
      case 243:
        t = "As you approach, the station starts to spin wildly after a compartment depressurizes, so docking could be very difficult. ";
        break;
      case 244:
        t = "Just as it might seem that it will work, the ship crashes into the station. " +
          "Debris fly everywhere damaging the hull and destroying what\"s left of the " +
          "station. There\"s nothing you can do now. ";
        break;
      case 245:
        t = "Your pilot somehow manages to dock with the station and allow the other " +
          "crew members to rescue as much people as possible. Some offer to join your crew " +
          "as a thank you. ";
        break;
      case 246:
        t = "Your pilot starts maneuvering the ship and manages to dock with the station " +
          "and allow the other crew members to rescue as much people as possible. Some " +
          "offer to join your crew as a thank you. ";
        break;
      case 247:
        t = "Your crew act so professionally and fast that you remain impressed. In several " +
          "minutes they manage to seal every compartment and stabilize the station. ";
        break;
      case 248:
        t = "After the incident, several people insist to reward your crew for their effort " +
          "and help you in your exploration.";
        break;
      case 249:
        t = "After a few minutes your crew stops responding to any calls. On the main " +
          "window you can see how the station begins to disintegrate. There is nothing you can do now for them.. ";
        break;
      case 250:
        t = "You encounter a ship that requires your assistance to repair some damaged systems.";
        break;
      case 251:
        t = "The damage seems very extensive. When questioned about it the ship\"s crew " +
          "avoids answering. Your crew asks for orders. ";
        break;
      case 252:
        t = "Your crew managed to do a decent job. The repairs should allow the ship to travel " +
          "to the nearest space port.  The crew members return and you prepare to depart. ";
        break;
      case 253:
        t = "While your crew are struggling with the repairs, another ship appears. " +
          "\n[transmission]\n " +
          "By the order of Minister Xelon, your ship will be confiscated for aiding fugitives \n[end] ";
        break;
      case 254:
        t = "The police ship won\"t listen to your story and are preparing to board the ship. ";
        break;
      case 255:
        t = "While you occupy the police ship with your explanations, the other vessel makes a run " +
          "for it. " +
          "\n[transmission]\n You have broken the law, maintain position or you will face the consequences! \n[end] ";
        break;
      case 256:
        t = "You decide to wait for the ship to leave in pursuit. What next? ";
        break;
      case 257:
        t = "After a while the police ship ship returns. " +
          "\n[transmission]\n By order of Minister Xelon, surrender immediately, or " +
          "prepare to be destroyed! \n[end]\n " +
          "It looks like you have to fight your way out. ";
        break;
      case 258:
        t = "[transmission]\n " +
          "Wrong decision… \n[end]\n It looks like you have to fight your way out. ";
        break;
      case 259:
        t = "Their ship is no match for yours in terms of speed. You managed to leave them " +
          "far behind. Wohoo! ";
        break;
      case 260:
        t = "Your suspicions where correct, the other ship immediately enters combat mode, and targets your ship. ";
        break;
      case 261:
        t = "You expect to be attacked but the other ship\"s crew, wishes you well and resumes repairs. ";
        break;
      case 262:
        t = "You receive a message " +
          "\n[transmission]\n You are not welcomed here, leave at once. \n[end]\n Sensors don\"t detect anything. ";
        break;
      case 263:
        t = "Your scanning technology returns nothing, but you still receive another message " +
          "\n[transmission]\n You have been warned, leave or face the consequences \n[end] ";
        break;
      case 264:
        t = "You wait around but nothing happens. The messages have stopped and you have " +
          "no way of tracking them. ";
        break;
      case 265:
        t = "You can see on the main window that a strange ship " +
          "is getting very close to your ship, bu sensors don\"t detect anything. " +
          "\n[transmission]\n Your destruction is inevitable [end] The ship sends a blast of plasma that damages your shields. ";
        break;
      case 266:
        t = "You detect an odd wave form emanating from a position about 50 km away. ";
        break;
      case 267:
        t = "As you approach the relative area, a crew member spots some kind of ship ahead. " +
          "\n[transmission]\n Well done… \n[end]\n " +
          "Before you have a chance to react, the ship launches a volley that damages your shields. ";
        break;
      case 268:
        t = "You can\"t find anything out here and the wave form dissipated. Whatever it was it\"s gone now. ";
        break;
      case 269:
        t = "As you move towards the source, it starts to move away " +
          " from you in odd patterns. It is accelerating… ";
        break;
      case 270:
        t = "The signal gets weaker and weaker. You lost it. Whatever it was it\"s gone, but it left behind some sort of pod. You grab it and prepare to be on your way. ";
        break;
      case 271:
        t = "As you try to keep track of the moving .. Something.. Your ship is hit by a " +
          "volley of plasma from behind. It was a trap! " +
          "\n[transmission]\n You should have listened… \n[end] ";
        break;
      case 272:
        t = "You catch up with some sort of ship. It does not appear on any type of scan.. " +
          "But it appears it\"s looking for a fight now that you found it " +
          "\n[transmission]\n This is.. No possible .. \n[end] ";
        break;
      case 273:
        t = "A volley of fire reaches the ship and damages it. Strangely it appears weapons have reduced effect on it.. ";
        break;
      case 274:
        t = "You barely reach the planet\"s orbit and a ship appears from the other side. " +
          "\n[transmission]\n All ships who try and find out our secret will be destroyed \n[end] ";
        break;
      case 275:
        t = "Your advanced weapons system allow you to target and and fire several shots " +
          "just as they enter combat range. This fight just got easier. ";
        break;
      case 276:
        t = "This planet has quite a dense atmosphere that your sensors can barely penetrate it. ";
        break;
      case 277:
        t = "Should have expected this… A ship appears from the planet guns blazing. ";
        break;
      case 278:
        t = "Some kind of satellite comes around in orbit approaching your ship. ";
        break;
      case 279:
        t = "Your pilots managed to dodge all incoming fire. Let\"s teach this one a lesson. ";
        break;
      case 280:
        t = "It appears quite old and damaged. It still sends some kind of signal but you can\"t make nothing out of it. ";
        break;
      case 281:
        t = "As your crew start dismantling it, a ship appears from the thick atmosphere guns blazing. " +
          "\n[transmission]\n What do you think you are doing, that\"s our satellite, you will pay for this ! \n[end] ";
        break;
      case 282:
        // The 50 is part of the literal and is not computed. If the amount changes, this text has
        // to be edited by hand to match.
        t = "[transmission]\n We will let it slide if you pay a fee of 50 materials \n[end]";
        break;
      case 283:
        t = "[transmission]\n Good , now get out of here before we change our mind… \n[end] ";
        break;
      case 284:
        t = "They don\"t respond to any attempts of communication.  They are already in combat range and you are out of options. ";
        break;
      case 285:
        t = "It doesn\"t take your crew long to get the most out of the satellite ";
        break;
      case 286:
        t = "You arrive in a middle of a conflict. Two ships  are preparing to fight each " +
          "other. They seem to be from different factions Reds and Pinks.";
        break;
      case 287:
        t = "You decide to join the conflict, and both ships now target you.";
        break;
      case 288:
        t = "[transmission]\n By siding with the Reds you have gained permission to plunder this " +
          "ship, now terminate them! \n[end]\n" +
          " The other ship immediately becomes hostile. ";
        break;
      case 289:
        t = "[transmission]\n You have chosen wisely my friend, and as gratitude, we will share " +
          "the spoils of war with you. \n[end]\n" +
          " The other ship immediately becomes hostile.";
        break;
      case 290:
        t = "As they believe a third opinion would be valued, for a moment they will listen to you. ";
        break;
      case 291:
        t = "The treaty we have with the Pink specifically says that this planet\"s resources " +
          "are in neutral ground so anyone can use them, and they get mad because we are " +
          "respecting it and getting whatever we want from the planet. " +
          "It\"s not our fault they don\"t have the necessary technologies.";
        break;
      case 292:
        t = "The Reds are abusing our treaty, that we had the idea of…  for a better " +
          "cooperation. They are stripping the resources off this planet " +
          " without leaving anything for us and they even refuse to share the mining technology " +
          "with us, leaving us empty handed! ";
        break;
      case 293:
        t = "You suggest that anyone who takes resources give to the other party half of " +
          "what they get for a fair fee, so no one can get more than the other. And if the " +
          "others can\"t pay the fee, the resources remain deposited until they can, and will not be used. ";
        break;
      case 294:
        t = "After several more discussion,they both agree this is the best solution as no " +
          "one loses effectively. If the Reds do all the extracting, they will anyway be " +
          "compensated for the expenses, and the Pinks won\"t come out empty-handed. As a " +
          "new treaty is signed you are rewarded for your diplomatic skills. ";
        break;
      case 295:
        t = "[transmission]\n But this is not fair at all ! This isn\"t over! \n[end]\n " +
          "The Pinks ship leaves fast with an annoyed crew. ";
        break;
      case 296:
        t = "[transmission]\n Good job on putting those in their place, have this as a reward for your help. The Reds like your diplomacy, he he.. \n[end] ";
        break;
      case 297:
        t = "[transmission]\n But this is not fair at all ! This isn\"t over! \n[end]\n " +
          "The Pinks ship starts arming their weapons and targeting you. " +
          "\n[transmission]\n This is the Reds captain, we leave you to handle them, you have " +
          "permission to loot them after they are defeated, he ,he, good luck! \n[end] ";
        break;
      case 298:
        t = "[transmission]\n We will never share what we ourselves have built. You made the " +
          "wrong decision captain… \n[end] The Reds ship fire into the Pinks ship disabling " +
          "their weapons and then starts targeting your ship.";
        break;
      case 299:
        t = "Just a few right shots and the Reds weapons system are off " +
          "\n[transmission]\n We agree, we agree to the terms, we will share our technology! \n[end] ";
        break;
      case 300:
        t = "The two sides sign another treaty with you watching over them. " +
          "\n[transmission]\n This is the Pinks captain. We value your help today so we will " +
          "giev you this for your effort \n[end]";
        break;
      case 301:
        t = "This planet\"s atmosphere is quite dense. Sensors detect alien microorganisms carried by the powerful winds. ";
        break;
      case 302:
        t = "You send a probe to collect some samples. by the time it returns the microorganism have died. ";
        break;
      case 303:
        t = "You send a probe to collect some samples. When it returns your crew discovers that the microorganisms are dying very in large numbers. ";
        break;
      case 304:
        t = "It seemed that the environment was unsuitable to keep them alive, even if it was sterile. " +
          "A special compound was required to maintain them. ";
        break;
      case 305:
        t = "Your medical crew discover that a special compound is required to keep them " +
          "alive. They quickly synthesize some and save as much microorganisms as possible.";
        break;
      case 306:
        t = "You decide to store your finds in the cargo bay. The crew celebrates this success. ";
        break;
      case 307:
        t = "The probe you sent down returns packed with different microbial organisms. " +
          "After a brief study you decide to keep them in your cargo bay. ";
        break;
      case 308:
        t = "You encounter a stranded ship. " +
          "\n[transmission]\n Hello fellow space traveller, might we ask a bit of assistance? \n[end] ";
        break;
      case 309:
        // The 20 fuel in this request is literal text; nothing in this method derives it.
        t = "[transmission]\n We are stranded here for 5 galactic days, might we request you " +
          "lend us some fuel, just so  we can get to the nearest trader around.. 20 fuel should be enough\n[end] ";
        break;
      case 310:
        t = "[transmission]\n Many thanks to you, we highly appreciate this. We wish to give you this as a present \n[end]\n " +
          "They send you some resources and then leave. ";
        break;
      case 311:
        t = "[transmission]\n We thank you, we wish we had anything to give you in return, but our resources " +
          "are already spread thin. We could, however train your crew, we picked quite some knowledge traveling around. \n[end] ";
        break;
      case 312:
        t = "The other ship\"s crew comes around on a tour around your ship, and then proceed to share " +
          "some knowledge with your crew members. When all is said and done, they wish you " +
          "farewell and proceed on their journey. ";
        break;
      case 313:
        t = "A ship comes in combat range and requests identification. ";
        break;
      case 314:
        t = "[transmission]\n Aha! We found you!\n[end]\n " +
          "Before you can respond the ship stars to attack you. ";
        break;
      case 315:
        t = "[transmission]\n You are not the one we are looking for, though your identification information will be preserved for further reference \n[end]\n " +
          "The ship leaves without transmitting anything else. ";
        break;
      case 316:
        t = "A blast comes out of nowhere and damages your shields. It appears as a ship is cloaked nearby. ";
        break;
      case 317:
        t = "While you try scanning for the ship, another blast damages your shields further. However their " +
          "cloaking engine is overheating and they appear on sensors. ";
        break;
      case 318:
        t = "You come across a ship that\"s firing it\"s weapons out into space for seemingly no particular reason. ";
        break;
      case 319:
        t = "The ship\"s captain explains that a small bet is going on among the crew. Each one " +
          "takes 3 shots, without assist, aiming at a distant asteroid. The one who manages " +
          "to shoot it becomes the new firing operations commander, and get a crate with some " +
          "random stuff. They ask if you would join the bet ";
        break;
      case 320:
        t = "Your aiming skills are not to high, several near misses and it\u2019s clear you won\"t " +
          "win the bet. They still give you something for your efforts. ";
        break;
      case 321:
        t = "You manged to strike the asteroid once, and that\"s reason enough to celebrate, even if " +
          "it was more like luck. The other ship\"s captain insists to reward you for your \"precision\". ";
        break;
      case 322:
        t = "Your shots are so off to the sides that the whole crew amuses itself by your attempts. " +
          "You decide to wrap things up and leave them to their business. ";
        break;
      case 323:
        t = "Near perfect shots. The captain is impressed by your skill and decides to offer " +
          "you the crate for the display.  ";
        break;
      case 324:
        t = "You come across a ship that\"s firing it\"s weapons out into space for seemingly no " +
          "particular reason. As you approach they hail you. ";
        break;
      case 325:
        t = "[transmission]\n Hey ! You! You\"ll be our target, now try to not move around so much " +
          "so it will be a fair contest. \n[end] ";
        break;
      case 326:
        t = "There is a ship in orbit around this planet, as soon as they spot you they change course. ";
        break;
      case 327:
        t = "It seem you are in a restricted area of space. They don\"t want you here and as a result the ship becomes hostile. ";
        break;
      case 328:
        t = "The ship fires a warning shot at your ship, as your are trespassing on their territory. They suggest you leave or else… ";
        break;
      case 329:
        t = "Scans reveal that a ship has crash landed on this planet\"s surface. ";
        break;
      case 330:
        t = "There are no life signs aboard. The crash is recent, so someone might be still looking for the ship. ";
        break;
      case 331:
        t = "Just as you start dismantling some of the outer hull, another ship appears in orbit. " +
          "They were looking for this vessel and view your actions as a transgression. ";
        break;
      case 332:
        t = "Your crew gather whatever they think might be of value. Nothing to do for the lost crew, so you prepare to leave. ";
        break;
      case 333:
        t = "It seem some of the ship\"s crew have survived and are trapped on the surface. ";
        break;
      case 334:
        t = "They are so overjoyed some found them that they offer their servitude. You send them " +
          "to the crew\"s quarters to wait for instructions. ";
        break;
      case 335:
        t = "You come across a small satellite transmitting a signal. It is encrypted. ";
        break;
      case 336:
        t = "The encryption is pretty strong. It might take a while to decipher. ";
        break;
      case 337:
        t = "While you wait for the decryption to finish a ship appears. Is starts " +
          "transmitting mumbling rants. They own the satellite and don\"t like strangers poking their noses. ";
        break;
      case 338:
        t = "By the computer\"s estimates it will take several weeks to decrypt the signal. " +
          "You decide that you are not that patient and decide to leave ";
        break;
      case 339:
        // Only the question is returned. The three choices and the check of the answer are not
        // part of this method.
        t = "The computer returns a question with 3 possible answers. Pick the right one.\n " +
          "Q: IF 1=5, 2=10, 3=15, 4=20, then  5=? ";
        break;
      case 340:
        t = "The answer was incorrect and the signal stops. There\"s nothing else to do now so you decide to leave. ";
        break;
      case 341:
        t = "That was correct. The satellite transmits some valuable information as a result. ";
        break;
      case 342:
        t = "The encryption is broken fairly easily. As a result the satellite transmits " +
          "some valuable information. ";
        break;
      case 343:
        t = "This planet is covered in ash and sensors indicate strong volcanic  activity. There is nothing of interest here at the moment. ";
        break;
      case 344:
        t = "This planet has a big port and seems an important trading center. " +
          "You look for a dock and find an equitable vendor. ";
        break;
      case 345:
        t = "You detect a mining colony on the surface defend by a small ship in orbit. " +
          "Sensors detect high amount of rare crystals.  ";
        break;
      case 346:
        t = "Your request has been approved. A small fat alien guides you to a dock and show you his wares. ";
        break;
      case 347:
        t = "As you expected, the guard ship starts attacking you. Defeating it will gain " +
          "you access to the mining site\"s cargo. ";
        break;
      case 348:
        t = "A small pirate compound is present on this planet. " +
          "As you approach the planet\"s higher orbit, the pirates take off in a ship. ";
        break;
      case 349:
        t = "Sensors pick up a settlement on the surface and a ship in orbit. ";
        break;
      case 350:
        t = "The ship is threatening to plunder the settlement. ";
        break;
      case 351:
        t = "You and the pirates take whatever you can from the colonists and share the " +
          "profits. \n[transmission]\n How could you do this? We hope you crash into the sun! \n[end] ";
        break;
      case 352:
        t = "After you deactivate the colony defenses , the pirates don\"t seem so fond of " +
          "the idea of sharing profits so they attack you. ";
        break;
      case 353:
        t = "The attack goes badly as the settlement has powerful AA cannons. The pirate " +
          "ship is almost destroyed. Your ship\"s hull get\"s damaged so you have no choice but to fall back. ";
        break;
      case 354:
        t = "A slaver vessel is abducting citizens. They warn you to stay away. ";
        break;
      case 355:
        t = "A ship signals you as you approach the planet\"s orbit. ";
        break;
      case 356:
        t = "[transmission]\n We are followers of the light and bring illumination to those we encounter, do you belive in the light \n[end]";
        break;
      case 357:
        t = "[transmission]\n Oh, we rejoice as you are our brothers. Here take this gift \n[end] ";
        break;
      case 358:
        t = "[transmission]\n A, ha! We are actually followers of the darkness and your light " +
          "will be extinguished! \n[end]\n The ship is powering up weapons. ";
        break;
      case 359:
        t = "[transmission]\n Oh, that\"s a shame, would you like to learn of our teachings? \n[end] ";
        break;
      case 360:
        t = "After several hours of patiently listening to the followers preachings they finally stop. " +
          "\n[transmission]\n You are a good listener, here take this for your travels, and may the light shine in your path \n[end]";
        break;
      case 361:
        t = "[transmission]\n  It is not honorable to reject a wise man\"s teachings, " +
          "nevertheless we will teach you a lesson \n[end]\n The ship is powering up weapons. ";
        break;
      case 362:
        t = "[transmission]\n Well that\"s a shame, we will be on our way then… \n[end]\n " +
          "The ship turns around and leaves. ";
        break;
      case 363:
        t = "Scans reveal that this planet is inhabited by a tier 0 civilisation. Galactic " +
          "and UNS laws state that you should not intervene. ";
        break;
      case 364:
        t = "Your crew collects some information about the civilisation\"s development and " +
          "history. These are silicon based organisms fairly competitive and aggressive. ";
        break;
      case 365:
        t = "You land in the middle of the city and step out of the ship with some of your crew mates.  ";
        break;
      case 366:
        t = "All the locals are terrified and their aggressive nature makes them attack " +
          "your ship and your crew immediately. You decide to pull back immediately. ";
        break;
      case 367:
        t = "Several of your crew members get hurt and are in life-threatening conditions.  ";
        break;
      case 368:
        t = "You manage to save some of them, but not all.. There\"s nothing to do now, so you prepare to move on. ";
        break;
      case 369:
        t = "Your medics successfully manage to save all your crew members. That was a bad idea. You decide to leave. ";
        break;
      case 370:
        t = "The inhabitants are amazed by your technology and believe you are some kind of deity.  ";
        break;
      case 371:
        t = "After a while you decide to pack things up and leave. They will surely remember " +
          "this day. Before you leave they insist to give you numerous presents. ";
        break;
      case 372:
        t = "The locals simply go mad when they see you. They believe the world is ending and start violent fights and riots. ";
        break;
      case 373:
        t = "No one seems to listen to you, furthermore your squad gets attacked by these " +
          "fanatic creatures who beg for mercy. ";
        break;
      case 374:
        t = "The conflicts subside for a moment, you quickly explain yourself and can " +
          "clearly see anger on their faces. You decide to leave fast while they process the information";
        break;
      case 375:
        t = "You encounter a ship in the middle of some atmospheric research. They seem to be stuck on something.";
        break;
      case 376:
        t = "They ask of you could solve a puzzle for them. ";
        break;
      case 377:
        // The \n breaks put the sequence on its own lines. This method supplies no answer.
        t = "What is next in the sequence: \n I2 , J8B , F16KB , I32MB , E64GB ";
        break;
      case 378:
        t = "They transmit some data : " +
          "What is the answer to: YoG6ER Ax( A-8 BA+3) FG GASAuzak * 45kad*T UZhY6 +____-- 5sds tyuyas " +
          "zzx 100 ads s atagza 567 ? ";
        break;
      case 379:
        t = "Starring doesn\"t do any good. ";
        break;
      case 380:
        t = "It almost looks as if you know what you are doing. ";
        break;
      case 381:
        t = "You realize you can\"t help them. So you decide to leave. ";
        break;
      case 382:
        t = "The researches look over your answer and don\"t understand anything. Either " +
          "it is a genius or stupid answer, they wish to be left alone to research this further. ";
        break;
      case 383:
        // Each \n starts a new line of the sequence, and the line breaks are not evenly spaced
        // between the terms. The answer is not returned here.
        t = "What is next in the sequence: \n C5DF15 ,\n G4HJ17 , K6LN14,\n O5PR16 ,\n S7TV13 ";
        break;
      case 384:
        t = "That was the correct answer. The researches are amazed and wish to give you some rare technology as a reward. ";
        break;
      case 385:
        t = "That answer does not compute. The researches wish to be left alone for further studies. ";
        break;
      case 386:
        t = "You encounter a ship with it\"s hull series Cronus MX1. Database shows that it " +
          "harbours criminals and has been involved in several raids. Taking it out might prove rewarding. ";
        break;
      case 387:
        t = "A pod\"s signal is picked up nearby.";
        break;
      case 388:
        t = "You come across several survivors. " +
          "\n[transmission]\n We are fugitives from the Klum clan, if you help us we will be " +
          "in your service \n[end] ";
        break;
      case 389:
        t = "We are forever in your debt. Your new crew members go to the crew quarters and await your assignment. ";
        break;
      case 390:
        t = "Immediately after you rescued the survivors a ship appears on sensors " +
          "\n[transmission]\n In the name of Klum, you will be destroyed for aiding fugitives \n[end] ";
        break;
      case 391:
        t = "One of your crew members approaches you and asks for an audience. ";
        break;
      case 392:
        t = "Captain, the food aboard this ship is sub-standard. Last night I ordered " +
          "Mr Chef\"s Gourmand potatoes and I got instead a bunch of simple boiled potatoes. " +
          "Please remedy this urgency. ";
        break;
      case 393:
        t = "Thank you captain, I was sure you would handle this. As the crew member leaves you call the ship\"s chef. ";
        break;
      case 394:
        t = "Now that\"s done. You return to your duties. ";
        break;
      case 395:
        t = "You don.t have time for such nonsense. You return to your duties. ";
        break;
      case 396:
        t = "A ship in orbit offers to give you fuel for free. This seems suspicious. ";
        break;
      case 397:
        t = "They give you the fuel and then leave without saying a word." +
          "You remain puzzled by their generosity. ";
        break;
      case 398:
        t = "After the transaction is over, a ship appears on sensors " +
          "\n[transmission]\n We are looking for some thieves who run with our fuel, have you seen any ship in the area \n[end] ";
        break;
      case 399:
        t = "[transmission]\n We appreciate your honesty, our crew is ready to receive the " +
          "fuel containers from you, also if you give us information about the thieves we will reward you \n[end] ";
        break;
      case 400:
        t = "After the exchange is complete they send you a reward and split ways. ";
        break;
      case 401:
        t = "We judged you too fast, as you are a thief aswell. ";
        break;
      case 402:
        t = "[transmission]\n Well we will find them anyway \n[end]\n The ship leaves and you remain with the stolen fuel. ";
        break;
      case 403:
        t = "[transmission]\n Liar, the fuel gives off a special radiation that we just detected " +
          "coming from your ship, you will pay for this \n[end]\n ";
        break;
      case 404:
        t = "Scans on the planet\"s surface indicate that hostile and dangerous creatures have evolved here in harsh conditions. ";
        break;
      case 405:
        t = "Your crew manage to collect large amount of data about the evolutionary cycle of this planet. ";
        break;
      case 406:
        t = "Your crew analyzes the information one more time and you prepare to leave. ";
        break;
      case 407:
        t = "These critters are fast and dangerous, but somehow your crew manage to capture several or them and lock them in the cargo bay. ";
        break;
      case 408:
        t = "Your crew manage to capture some of these dangerous creatures and stuck them in the cargo " +
          "bay, but somehow escaped and now wreak havoc on your ship. ";
        break;
      case 409:
        t = "Your crew manage to fight off the creatures before they hurt anyone. ";
        break;
      case 410:
        t = "Your crew barely manage to dispose of the creatures. Unfortunately some of your crew members are beyond saving… ";
        break;
      case 411:
        t = "Your crew close off the right doors at the right time. Now the creatures are trapped aboard. ";
        break;
      case 412:
        t = "The specimens are no longer a threat , it takes a while to clean up after them before you are ready to move on. ";
        break;
      case 413:
        t = "Your medics quickly brew a neurotoxin that they deliver through the ventilation system.  The creatures are secured more tightly in the cargo bay. ";
        break;
      case 414:
        t = "[transmission]\n I am Captain The champion of Breeze, and The Brave Commander of the 7th Star, I  challenge you to a ship duel from which only one will remain \n[end] ";
        break;
      case 415:
        t = "[transmission]\n Bah.. You are a coward , and still you call yourself captain \n[end] ";
        break;
      case 416:
        t = "Sensors detect a ship approaching you at high speed. ";
        break;
      case 417:
        t = "The ship has fully powered weapons and it\"s ready to attack you. ";
        break;
      case 418:
        t = "The ship\"s crew demand you surrender all your goods, and crew members and you " +
          "will be left a pod in which to escape. ";
        break;
      case 419:
        t = "Sensors detect large cities on this planet, although your database doesn\"t reveal anything about this. ";
        break;
      case 420:
        t = "A ship coming from low orbit intercepts you . You don\"t have a chance to hail " +
          "them because they start firing weapons. ";
        break;
      case 421:
        t = "A heavy cannon blast comes from the surface striking your ship. They are " +
          "using planetary defense cannons against you. ";
        break;
      case 422:
        t = "You manage to get some distance between you and the planet. Sensors indicate major hull damage. ";
        break;
      case 423:
        t = "As you speak with the alien foreign administrator a small pod docks with your " +
          "ship. They offer welcome presents to all new species. ";
        break;
      case 424:
        t = "The pod automatically  opens and dispenses a crate. The foreign administrator " +
          "wishes you well , and intrerupts communications. It\"s a sign you stayed too much.";
        break;
      case 425:
        t = "You hear a blast on board your ship. The present was a bomb. The ship has suffered minor hull damage. They clearly don\"t want you here.";
        break;
      case 426:
        t = "A crew member contacts you sounding alarmed. ";
        break;
      case 427:
        t = "Several fuel ducts have bursted on a lower deck and several crew members " +
          "have been badly hurt. ";
        break;
      case 428:
        t = "The damage to the ship is negligible , but you lost several crew members. " +
          "The engineering crew start repairing the damage. ";
        break;
      case 429:
        t = "The damage is quite severe and you also lose several crew members in the process. ";
        break;
      case 430:
        t = "Your medics thankfully manage to heal up all the injured crew members while the engineers handle the fuel ducts. ";
        break;
      case 431:
        t = "A quite large comet is present nearby. Sensors detect unusual elements in " +
          "it\"s composition. ";
        break;
      case 432:
        t = "The comet\"s tail is full of the same elements that compose our ship\"s fuel. " +
          "You crew manage to extract and refine a substantial amount of fuel. ";
        break;
      case 433:
        t = "There is a ship hiding in the comet\"s tail. They spot you and start an intercept maneuver. ";
        break;
      case 434:
        t = "Your crew manage to gather some interesting data. This could be sold in exchange for some materials. ";
        break;
      case 435:
        t = "Your sensors pick up a repeating message. \" All come to Marlow\"s sshop, besst pricess in the galaxssy!\" ";
        break;
      case 436:
        t = "Sensors detect multiple odd shapes and electro-magnetic frequencies on the surface of this planet. ";
        break;
      case 437:
        t = "We detected the remains of an ancient civilization. Research data shows that " +
          "a meteor impact about 1000 years ago has destroyed most life on the surface. ";
        break;
      case 438:
        t = "Your crew members gather more data and an artifact for from the surface. ";
        break;
      case 439:
        t = "A whole civilization lived on this planet. Research shows that some " +
          "microorganisms might have been the culprit for this extinction. ";
        break;
      case 440:
        t = "Your crew members gather some samples and whatever else might seem useful . ";
        break;
      case 441:
        t = "You receive a transmission from a nearby ship " +
          "\n[transmission]\n You are prey, we plunder you, you surrender now ! \n[end]";
        break;
      case 442:
        t = "A ship in orbit sends a distress signal. ";
        break;
      case 443:
        t = "It was a trap! The ship is attacking! ";
        break;
      case 444:
        t = "[transmission]\n 8ahs 34 hjksa oqp ask,,z aiusa3 a j ashdue alzmn \n[end]\n Your translation software seems to have some problems. ";
        break;
      case 445:
        t = "[transmission]\n Our engines are burned out and we can\"t fix them \n[end] ";
        break;
      case 446:
        t = "[transmission]\n Take this fuel as we can\"t really use it right now, and hurry up \n[end]";
        break;
      case 447:
        t = "Your engineers manage to get their ship engines back online. As a result they reward you for your help and wish you well. ";
        break;
      case 448:
        t = "Their ship appears to have been in a serious battle as it is half-destroyed.";
        break;
      case 449:
        t = "You manage to rescue all the ship\"s crew but just as the last member gets on board, a " +
          "fusion reaction from the ship\"s core explodes and damages your hull.";
        break;
      case 450:
        t = "You manage to rescue all the surviving crew members. Some join your crew as a result. ";
        break;
      case 451:
        t = "You encounter a ship. It\"s crew claims that they are member of the rebel alliance " +
          "against all evil in the galaxy.  They ask if you would join them. ";
        break;
      case 452:
        t = "[transmission]\n Excellent, you are in luck as  our members fee is at a discount at only  49 900 materials per ship \n[end] ";
        break;
      case 453:
        t = "[transmission]\n Bah… you cheap… Ah.. Then it means you are against us \n[end]\n " +
          "You can\"t tell if they were trying to rob you or they were serious. One thing is " +
          "sure, you now must fight the ship.";
        break;
      case 454:
        t = "[transmission]\n Then you are against us , and we will purge all evil from the galaxy \n[end]\n They must be crazy… ";
        break;
      case 455:
        t = "There is a colony on this planet. \n[transmission]\n Welcome in orbit of the city " +
          "Arxia 6, say.. Do you know much about AA cannons? \n[end] ";
        break;
      case 456:
        t = "[transmission]\n Well them, would you help us repair them? For a while now the targeting system is really problematic \n[end] ";
        break;
      case 457:
        t = "Your engineer fumble a little bit but somehow manage to repair the targeting system. " +
          "For your efforts the colonists thank you and invite your crew to spend some time to relax. ";
        break;
      case 458:
        t = "Well.. Now the AA cannons won\"t work at all. The colony\"s chief engineer is " +
          "mad with rage and asks you to leave immediately. ";
        break;
      case 459:
        t = "[transmission]\n Ah so you know your stuff. Our targeting system is giving us problems, will you help us fix it? ";
        break;
      case 460:
        t = "Your engineers not only do they repair the targeting system but also improve it. " +
          "The colony\"s chief engineer is super excited. ";
        break;
      case 461:
        t = "You come across two ships getting ready for a fire fight. They are representatives of the Reds and Pinks.";
        break;
      case 462:
        t = "Your involvement is not received good. One of the ship breaks off and engages you while the other one leaves. ";
        break;
      case 463:
        t = "The ships turn towards you and lock on weapons.  ";
        break;
      case 464:
        t = "They agree to power down weapons and to use you as a mediator  of this dispute. ";
        break;
      case 465:
        t = "The Reds ship took a hefty loan from the Pinks ship and now don\"t have the " +
        "materials to pay back. The loan was over 90 000 materials. ";
        break;
      case 466:
        t = "Your  suggestion ,for whatever reason, is received quite badly as one of the " +
          "ship engages you while the other leaves. ";
        break;
      case 467:
        t = "Your suggestion is not received well and the two ships start fighting each other. ";
        break;
      case 468:
        t = "The ships agree to your suggestion and offer a meagre payment as a compensation for your help ";
        break;
      case 469:
        t = "You find your ship surrounded by several other ships. One of them engages you. " +
          "\n[transmission]\n If you survive , we will let you leave \n[end]\n Seems to be some kind of rite of passage. ";
        break;
      case 470:
        t = "[transmission]\n Those who will pass the rite of passage will be rewarded in life and honor \n[end] ";
        break;
      case 471:
        t = "[transmission]\n Then follow…\n[end]\n You travel with the other ship for some time until " +
          "you reach a small asteroid belt. A ship is destroying rocks to mine. " +
          "\n[transmission]\n We will leave, you know what to do \n[end]  ";
        break;
      case 472:
        t = "Just as they take notice of you, they  charge weapons. ";
        break;
      case 473:
        t = "They ask if you could help them destroy the asteroids faster, as their colony really needs metal ores.";
        break;
      case 474:
        t = "It doesn\"t take long to destroy the asteroids and pack them up in the ship\"s cargo. They offer you some compensation for your trouble. ";
        break;
      case 475:
        t = "[transmission]\n You have failed.. \n[end]\n " +
          "The other ship immediately turns hostile and starts attacking you. ";
        break;
      case 476:
        t = "You stumble upon a life pod. It seems to be made almost entirely from crystals. ";
        break;
      case 477:
        t = "You find a data pack aboard it. ";
        break;
      case 478:
        t = "Your crew has a hard time opening it.";
        break;
      case 479:
        t = "Your crew detonates the door and everything inside the pod. Well at least " +
          "you can scrap it for materials.. ";
        break;
      case 480:
        t = "The door falls apart but some of the interior has been burned as well. " +
          "Still you do find something useful inside it. ";
        break;
      case 481:
        t = "Several precise hits make the door weak enough for your crew members to open it.";
        break;
      case 482:
        t = "You come across a civilization ravaged by a plague. It\"s citizens are desperate " +
          "for a cure but the medics were the first to fall to the disease. ";
        break;
      case 483:
        t = "You consider your options. ";
        break;
      case 484:
        t = "Several of your crew members get sick in the process. As there is no known cure, " +
          "you have to quarantine them as well. ";
        break;
      case 485:
        t = "After a while it seems clear that the quarantine doesn\"t work as more people " +
          "get sick. You have no choice but to pull back to avoid more contamination. ";
        break;
      case 486:
        t = "It seems that the quarantine is working, for the most part… " +
          "The colonists offer you a meagre payment for your help. ";
        break;
      case 487:
        t = "Your medics get to work and manage to find a virus that is harmless to the " +
        "colonists , but violently attacks the plague. ";
        break;
      case 488:
        t = "The colonists are in your debt forever as you saved their life.They offer you a substantial payment as a reward. ";
        break;
      case 489:
        t = "A ship appears from behind a small moon and attacks you. They refuse to respond to any communication attempt. ";
        break;
      case 490:
        t = "A new ship racing championship is about to start on this planet. ";
        break;
      case 491:
        t = "The top 3 favorites pilots are: \n Jukun Ti\"ok , Onu Vinco and Regen Tiron. ";
        break;
      case 492:
        t = "Your bet has been placed and the race starts. ";
        break;
      case 493:
        t = "The race is over and the results are in. Your racer did not place in neither of the first three places.  ";
        break;
      case 494:
        t = "Wohoo , your racer placed in the first place. You take your winnings and prepare to leave  ";
        break;
      case 495:
        t = "You have to choose a race class. ";
        break;
      case 496:
        t = "You have chosen to enter the standard ship race. Now you must choose a pilot.";
        break;
      case 497:
        // Same text as cases 500, 502 and 505. Each case has its own literal, so editing one
        // leaves the others unchanged.
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 498:
        t = "Just as you approach the finish line, your ship gets in the first place, and you manage to win the race. You collect your winnings and prepare to leave.";
        break;
      case 499:
        // Same text as cases 503 and 504. Case 504 splits the literal over two lines, but the
        // concatenation gives an identical string.
        t = "Your ship remains in the last place for the majority of the race, so to no one\"s surprise you cross the finish line last. No prize for you, so it\"s best to leave. ";
        break;
      case 500:
        // Same text as case 497, kept as a separate literal.
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 501:
        t = "You have chosen to enter the pro level race. Now you must choose a pilot. ";
        break;
      case 502:
        // Same text as case 497, kept as a separate literal.
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 503:
        // Same text as case 499, kept as a separate literal.
        t = "Your ship remains in the last place for the majority of the race, so to no one\"s surprise you cross the finish line last. No prize for you, so it\"s best to leave. ";
        break;
      case 504:
        // Concatenates to exactly the same string as cases 499 and 503.
        t = "Your ship remains in the last place for the majority of the race, " +
          "so to no one\"s surprise you cross the finish line last. No prize for you, so it\"s best to leave. ";
        break;
      case 505:
        // Same text as case 497, kept as a separate literal.
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 506:
        t = "Your pilot has no trouble staying ahead of the other contestants and manages " +
          "to win the race in the first place. Your ship is crowned the fastest in the system, and as a result you gain a hefty reward. ";
        break;
      case 507:
        t = "Your advanced shields recover quickly and you are ready to fight";
        break;
      case 508:
        t = "You encounter a ship that is equipped with advanced sensor technology that may " +
          "allow us to explore the galactic core. This may be our only chance to get your hands on that tech. ";
        break;
      case 509:
        t = "The ship does not respond to any hail attempts. A crew member detects a spike " +
          "in the energy grid. It is a hacking attempt!";
        break;
      case 510:
        t = "You manage to bypass any blocks and purge the enemy virus from your systems.";
        break;
      case 511:
        t = "Ahead of you lies the galactic core. Many dream to reach here. The research " +
          "data gathered will bring fame both to you and your crew. ";
        break;
      case 512:
        t = "There is only one ship standing between you and the galactic core and it does " +
          "not look friendly. ";
        break;
      case 513:
        t = "You encounter a small satellite drifting in space. ";
        break;
      case 514:
        t = "Your crew members get to work and start scrapping the satellite. " +
          "You find some useful items inside it. ";
        break;
      case 515:
        t = "The satelite\"s software detects tampering and initiates self-destruct. " +
          "Chaos ensues. Several crew members are thrown across the deck. ";
        break;
      case 516:
        t = "You have plasma leaking on the deck and several crew members were badly hurt in the explosion, some did not make it.  ";
        break;
      case 517:
        t = "Your medics manage to save your hurt crew members, but the ship\"s hull integrity took a hit. Your engineers manage to patch some of the damage fairly easily. ";
        break;
      case 518:
        t = "Your crew finds some interesting information aboard it. The materials from which it\"s made are of no use for recycling. ";
        break;
      case 519:
        t = "Your crew finds nothing of interest, as it\"s data chips have been fried due to radiation. The materials from which it\"s made are of no use for recycling. ";
        break;
      case 520:
        // Same text as case 527. Editing one literal does not change the other.
        t = "You reach a small part of space that seems empty. There is a humming sound heard through the sensors, but there is nothing out there. It is quite spooky, so you decide it\"s better to leave. ";
        break;
      case 521:
        t = "A pirate ship is looming in the distance. They have not detected you yet. ";
        break;
      case 522:
        t = "A small convoy of ship passes through this area. One of it is a trader vessel and wishes to barter with you. ";
        break;
      case 523:
        t = "A weak radio signal is coming from nearby.  ";
        break;
      case 524:
        t = "A small oboslete beacon floats through the space. It appears that a space station was once here. ";
        break;
      case 525:
        t = "You detect a small cache floating through space. Some one must have lost it some time ago. ";
        break;
      case 526:
        t = "This was a trap! A ship appears out of nowhere and starts firing at you. ";
        break;
      case 527:
        // Same text as case 520, kept as a separate literal.
        t = "You reach a small part of space that seems empty. There is a humming sound heard through the sensors, but there is nothing out there. It is quite spooky, so you decide it\"s better to leave. ";
        break;
      case 528:
        t = "You encounter a disabled ship. They request your aid in repairing their engine core. ";
        break;
      case 529:
        t = "They fumble a little bit , but eventually manage to get it working. The ship\"s captain thanks you and offers some compensation. ";
        break;
      case 530:
        t = "Something goes horribly wrong as the engine core starts overheating. Moments before you can react, the ship explodes damaging your ship aswell. ";
        break;
      case 531:
        t = "Your crew manage to get their engine core back online in no time. The ship\"s captain is impressed and offers you some compensation for your help. ";
        break;
      case 532:
        // Same text as case 533, including the literal amount of 50 materials.
        t = "A slaver vessel is travelling nearby. They contact you and ask if you would like to buy some slaves for 50 materials. ";
        break;
      case 533:
        // Same text as case 532. The two cases return equal strings.
        t = "A slaver vessel is travelling nearby. They contact you and ask if you would like to buy some slaves for 50 materials. ";
        break;
      case 534:
        t = "While some people condemn your actions, the exchange takes place without incidents. ";
        break;
      case 535:
        t = "You are approached by a ship with hostile intentions. It is almost in combat range. You have to think fast.";
        break;
      case 536:
        t = "You arrive at a trader\"s depot. It politely ask you if you are interested to buy or sell. ";
        break;
      case 537:
        t = "You find a cargo storage unit drifting in space. You bring it aboard and get it\"s contents. ";
        break;
      case 538:
        t = "A small gas cloud can be found in the vicinity. Your engineers manage to collect some of it and process it into usable fuel. ";
        break;
      // Cases 539 to 571 return the same single space as the default, so callers cannot tell these
      // numbers apart from unlisted ones.
      case 539:
        t = " ";
        break;
      case 540:
        t = " ";
        break;
      case 541:
        t = " ";
        break;
      case 542:
        t = " ";
        break;
      case 543:
        t = " ";
        break;
      case 544:
        t = " ";
        break;
      case 545:
        t = " ";
        break;
      case 546:
        t = " ";
        break;
      case 547:
        t = " ";
        break;
      case 548:
        t = " ";
        break;
      case 549:
        t = " ";
        break;
      case 550:
        t = " ";
        break;
      case 551:
        t = " ";
        break;
      case 552:
        t = " ";
        break;
      case 553:
        t = " ";
        break;
      case 554:
        t = " ";
        break;
      case 555:
        t = " ";
        break;
      case 556:
        t = " ";
        break;
      case 557:
        t = " ";
        break;
      case 558:
        t = " ";
        break;
      case 559:
        t = " ";
        break;
      case 560:
        t = " ";
        break;
      case 561:
        t = " ";
        break;
      case 562:
        t = " ";
        break;
      case 563:
        t = " ";
        break;
      case 564:
        t = " ";
        break;
      case 565:
        t = " ";
        break;
      case 566:
        t = " ";
        break;
      case 567:
        t = " ";
        break;
      case 568:
        t = " ";
        break;
      case 569:
        t = " ";
        break;
      case 570:
        t = " ";
        break;
      case 571:
        t = " ";
        break;
      // Covers every int without its own case, such as 0, -1, 136 to 219 and anything above 571.
      default:
        t = " ";
        break;
    }
    // t is set on every path, so the result is never null and is at least one character long.
    return t;
  }
}
