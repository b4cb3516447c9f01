/*
 * Holds the data for story encounters: numbered narrative texts, numbered option labels, and
 * per-encounter tables that say what each screen shows and where each option leads.
 * prepareEncounters allocates the shared txt and info arrays, and it has to run before
 * getEncounterText or getEncounterInfo, which write into those arrays and hand back the same
 * objects. getEncounterText(eNum) fills txt so that row r holds a text number in column 0 and up
 * to three option numbers in columns 1 to 3, and getText and getOptionText turn those numbers into
 * strings. getProgression(eNum) builds a fresh prog table on every call, where row r, column c
 * gives the row that option c of row r leads to, or a value of 50 or more that this class passes
 * on without acting on it, with 0 wherever nothing is set; some destinations are drawn through
 * Vars.rand. generateEncounterText separately fills encounterText and encounterOptions, using the
 * same numbering as getText and getOptionText for the entries it holds.
 */
package com.ixsazo.starjumper.gmexplore;

import com.ixsazo.starjumper.utils.Vars;

public class Encounters {

    /**
     * Narrative strings under the same numbers getText uses; for example, slot 12 holds the same
     * gift text that getText(12) returns. generateEncounterText allocates 500 slots and fills only
     * 0 to 144, the last nine with a single space, so reading any higher slot gives null rather
     * than a blank.
     */
    public static String[] encounterText;
    /**
     * Option labels under the same numbers getOptionText uses; for example, slot 9 is the "prepare
     * to fire" label. generateEncounterText fills slots 0 to 121, the last nine as single spaces.
     * Slots 122 to 499 stay null, while getOptionText answers those numbers with its own label or
     * a space.
     */
    public static String[] encounterOptions;

    /**
     * Table from the most recent getProgression call. Each call assigns a new 50 by 5 array here,
     * so a reference a caller kept from an earlier call still shows that call's destinations and
     * is never overwritten.
     */
    public static int [][] prog;

    /**
     * Shared 50 by 5 table that getEncounterText writes in place and returns. Every reference
     * handed out is the same object, so it reflects the latest encounter's writes. Only columns 0
     * to 3 are ever written; column 4 stays at zero.
     */
    public static int [][] txt; //same dimensions as prog matrix

    /**
     * Thirty-slot array allocated by prepareEncounters. getEncounterInfo writes only its first two
     * slots, and only for encounter 1.
     */
    public static int [] info;

    /**
     * Rebuilds both string arrays from scratch and replaces the old array objects, so any
     * reference taken before the call keeps the old contents. Assignments follow the story rather
     * than index order, so some slots are set far from their neighbours; for example, slot 12 of
     * the text array is set before slots 10 and 11. Only the final value in each slot matters.
     * getText and getOptionText do not read these arrays and return their own literals, which
     * differ in places in spelling and line breaks.
     */
    public static void generateEncounterText(){

        // 500 slots leave room far beyond the 144 texts and 121 options filled below. Slots that
        // are never assigned are null, not a space.
        encounterText = new String[500];
        encounterOptions = new String[500];

        // Slot 0 is a single space, so a lookup of number 0 gives a blank that matches what
        // getText and getOptionText return for 0, instead of null.
        encounterText[0]=" "; //no encounter at index 0
        encounterOptions[0]=" ";

        //encounter part 1
        encounterText[1]="As you approach the star, sensors detect a ship , amidst the heavy radiation. " +
                "They detect you cand plot an intercept course.";
        // Option numbers advance on their own counter, separate from text numbers. Text 2 sits
        // next to option 2 here only by chance, and from text 6 onward the two counters drift
        // apart; by text 16 the option counter is at 15.
        encounterOptions[1]=" Wait for the ship to come closer.";

            encounterText[2]="Just as the ship comes in combat range, it launches a volley of plasma that" +
                    "barely misses your ship. [transmission] \"The light must shine on you!\"[end]";
            encounterOptions[2]=" Charge weapons! ";

            encounterText[3]="You hail them, but they don \"t stop. You receive a short burst of signals before the ship dissappers off your sensors. Your translation chief hands you the decrypted message:\"Yes, yes, light shine on you too, in a hurry, Ragnarock 4 , big wedding.\"";
            encounterOptions[3]=" Leave";

        encounterText[4]="The ship stops at your port side and transmits a short burst of signals." +
                " [decoding] \"Are you for l\"ight or for dark\"[end] ";
        encounterOptions[4]=" For light";

            encounterText[5]="\"Then you are a friend of ours. Nothing is as nurturing as the flow of light to inbune us with power and knowledge. Take this to help you in your travels.\"";
            encounterOptions[5]=" Thank you, may be light be on your path, aswell.  (LEAVE)";

        // Option 6 is assigned before text 6, and option 7 is written next to text 6. Placement in
        // this method says nothing about pairing; the actual pairing comes from getEncounterText,
        // where encounter 1's row 3 offers options 4 and 6 together under text 4.
        encounterOptions[6]=" For dark";

            encounterText[6]="\"Then let it consume you!\" . The ship starts powering it \"s weapons .";
            encounterOptions[7]=" Yes, you honor us. (LEAVE)";

            encounterText[7]="\"Then you are worthy! Only darkness masters this vast universe. We give these gifts to all those who follow the dark. May you walk amongst shadows!\"";

        encounterText[8]=" \"Then we will help you to know it better\" . The ship looks as if it \"s powering up weapons.";
        encounterOptions[8]=" Prepare to fight";

            encounterText[9]="Just as the ship comes in combat range, you launch a volley of plasma that barely"+
                    " misses the ship. You receive a signal: \"You will pay for that!\" ";
            encounterOptions[9]=" Prepare to fire as they enter combat range.";

                // Text 12 is assigned ahead of texts 10 and 11. Only the index decides what slot
                // 12 holds, so moving this line elsewhere in the method would change nothing.
                encounterText[12]="\"Here you go.\" The ship transmits a small amount of fuel and materials to you. \"Spread the word of light!.\"";

            encounterText[10]="Barely entering combat range and they hail you by sending a burst of light " +
                    "signals.";
            encounterOptions[10]=" Power down weapons and decode the signal.";

            encounterText[11]="[decoding] \"May the light shine on you, and darkness shy away from you, we have a gift for you, interested?\" [end]";
            encounterOptions[11]=" Inquire about \"gift\".";

                //encounter 12 above

            encounterText[13]="\"Why the gift of light of course.\" You don \"t understand what they mean," +
                    " but it appears that they are preparing to attack.";

                encounterText[14]="You successfully defeated the enemy ship and before leaving your crew gathers " +
                        "as much stuff as they can.";

                encounterText[15]="You managed to capture the enemy ship somewhat intact. You transfer any " +
                        "valuables you find to your cargo bay.";
            // Options 12 to 14 are grouped after texts 14 and 15. In encounter 1, option 14 sits
            // on row 0, option 13 on row 10 and option 12 on row 11.
            encounterOptions[12]=" Thank the ship \"s captain, and move on. (LEAVE)";
            encounterOptions[13]=" Decline, and politely, move on.";
            encounterOptions[14]=" Leave before the ship reaches combat range.";



        //encounter part2
        encounterText[16]="As your crew start standard scanning operations, you detect a ship amidst all the star \"s radiation. It looks as they haven \"t detected you yet. ";
        encounterOptions[15]=" Attempt to hail the ship. ";

        encounterText[17]="All the heavy radiation , makes contacting the ship almost impossible.  One of your crew members suggests moving in closer.  ";
        encounterOptions[16]=" Move in closer.  ";

        encounterText[18]="You successfully managed to contact the ship. Unfortunately it \"s seem that it has hostile intentions. ";

        encounterText[19]="You manage to contact the ship. It seems the crew were trying to scan this star, but the radiation damaged the ship \"s navigation systems. They ask you for help. ";
        encounterOptions[17]=" Guide them further away from the star so they can begin repairing the ship. ";

        encounterText[20]="After you guide them further away from the sun \"s radiation they send you a message and some materials : \"We thank you for your assistance, sorry we can \"t give more but we need the resources for repairing our ship\".  ";
        encounterOptions[18]=" Wish them luck, and get on your way. (LEAVE) ";

        encounterText[21]="After you guide them further away from the sun \"s radiation they send you a message :  \"We thank you for your assistance, we wish most fortune in your exploration.\" ";
        encounterOptions[19]=" Ask for a reward. ";

        encounterText[22]="\" We apologize , but we need all the materials we have for repairs. \" ";
        encounterOptions[20]=" Leave them be. ";

        encounterOptions[21]=" Attack the ship and get the reward yourself. ";

        encounterOptions[22]=" This is easy prey. Attack and plunder the ship. ";

        encounterText[23]="They gladly accept your help. The crew \"s maintenance skills are put to good use and in no time they finish the repairs. As a reward for your help, they send you a package. ";
        encounterOptions[23]=" [maintenance] Offer your assistance in repairing the ship. ";

        encounterText[24]="You manage to contact the ship. The ship \"s crew studies the radiation emitted by this star. They politely ask you to keep your distance as the engines interfere with their studies. ";
        encounterOptions[24]=" [sensors] Use your advanced sensors to scan the ship. ";

        encounterText[25]="It appears that the ship may be hostile. ";
        encounterOptions[25]=" Move in and intercept. ";

        encounterText[26]="The ship appears in distress. ";
        encounterOptions[26]=" Move in to contact the ship. ";

        encounterText[27]="The ship appears to be studying something. ";
        encounterOptions[27]=" Leave before they detect you. ";

        //encounter part 3
        encounterText[28]="As you approach the star, you detect a faint signal coming from a nearby ship. You plot an intercept course and hail the ship, but they don \"t respond. ";
        encounterOptions[28]=" Investigate the ship. ";

        encounterText[29]="The ship appears to be abandoned. No signs of life are detected aboard. Also it " +
                "appears that the ship \"s orbit around the star is decaying. ";
        encounterOptions[29]=" Gather whatever you can spare from the ship. ";

        encounterText[30]="You send several crew members to scavenge the ship. Unfortunately they come back " +
                "empty handed, right before the ship crashes into the star. ";

        encounterText[31]="You send several crew members to scavenge the ship. They manage to gather some " +
                "materials right before the ship crashes into the star. ";

        encounterText[32]="You send several crew members to scavenge the ship. They find a weapon schematic " +
                "that you could build on your ship, right before the ship crashes into the star. ";

        encounterText[33]="The star \"s radiation must have interfered with your sensors because you come" +
                " across a small field of debris in orbit. It looks as if it was a ship pulverized by some " +
                "advanced weapons. You gather some materials and prepare to leave. ";
        // Option 30 appears on encounter 3's row 1 next to option 29. getProgression leaves that
        // column at 0, so choosing it ends the encounter without a code.
        encounterOptions[30]=" Stay safe and leave. ";

        encounterOptions[31]=" It might be a trap. Leave. ";

        encounterText[34]="As you approach the star, you detect a distress signal coming from nearby ship. You approach to investigate. ";
        encounterOptions[32]=" Investigate... ";

        encounterText[35]="Just as you approach the ship , you detect a power surge inside it. They are" +
                " powering up weapons! [transmission] \" Hx98*p ash2 8710 wehy  Yui a133#\" [end] ";
        // Option 34 is assigned before option 33. getOptionText keeps the same numbers: 34 is
        // encounter 5's opening button and 33 is the scavenge option on encounter 4's row 2.
        encounterOptions[34]=" Investigate... ";

        encounterText[36]="There appears to be no power source or life signals inside the ship. The distress" +
                " signal is powered by a barely functioning solar pannel. By the crew \"s estimates the ship" +
                " is more than 100 years old.  ";
        encounterOptions[33]=" Scavange the ship. ";
        encounterOptions[35]=" Scrap the drone for anything useful. ";

        encounterOptions[36]=" [maintenance] Try to repair and reactivate the drone. ";

        encounterText[37]="After an elaborate search your crew finds nothing of interest, most of this " +
                "technology is obsolete. ";
        encounterOptions[37]=" It appears that it \"s navigation was damaged also. (LEAVE)";

        encounterText[38]="After extensive search you don \"t find anything of value apart from some materials. ";
        encounterOptions[38]=" Grab the pod and be on your way.";



        encounterText[39]="As you approach the star, you detect a distress signal coming from nearby " +
                ". You approach to investigate. ";
        encounterOptions[39]=" Use standard scanning procedure.";



        encounterText[40]="You come across a deactivated drone. It appears that it \"s trajectory was too " +
                "close to the sun and most of it \"s circuits have been fried. ";
        encounterOptions[40]=" [research]  In depth research.";

        encounterText[41]="As soon as the drone is activated it becomes hostile and start \"s attacking " +
                "your ship. [transmission] \"jTpq9110* az -corrupt- *3193GHassaerq8%2b# -corrupt-\" [end] ";

        encounterText[42]="The drone is succesfully repaired. It starts scanning your ship, then starts " +
                "moving rapidly away and finally crashes into the sun. ";

        encounterText[43]="As it is powered on it ejects a pod, and sends a message before leaving : " +
                "\"01010100 01101000 01100001 01101110 01101011 01011001 01101111 01110101 01000110 01100001 " +
                        "01110010 01100101 01110111 01100101 01101100 01101100\" ";
        encounterOptions[41]=" Use the info for upgrade points.";

        encounterOptions[42]=" Use the info for a scientific paper.";

        encounterOptions[43]=" Get to work. ";

        encounterText[44]="The crew members start scanning the star for anything new that they may learn. ";
        encounterOptions[44]=" Put your crew on research duty.";

        encounterOptions[45]=" Prepare to leave.";

                // Text 45 is spelled differently from getText(45). The two tables are kept
                // separately, so an edit to one does not reach the other.
                encounterText[45]="Your scanning tehnique does not reveal anything useful. ";
                encounterOptions[46]=" Well that \"s it. Prepare to leave.";

        encounterText[46]="A small anomaly has been detected. It appears that a small chunck of materials " +
                "was floating nearby. You grab it, and prepare  to leave. ";
        encounterOptions[47]=" [research] Continue research.";

                encounterText[47]="After some hard work from your research team, you gather some new " +
                        "insights in this star \"s formation process. ";
                encounterOptions[48]=" Gather any info you can, and leave. ";

                encounterText[48]="This info was perfect for some scientific research and training for your staff. ";

                encounterText[49]="This info was perfect for a scientific paper. This could prove useful later by trading it. ";



        //encounter part 4
        encounterText[50]="The research crew seem eager to start gathering information about this star. Probably they know something you don \"t. ";

        encounterText[51]="It seems that nothing is out of the ordinary. You wonder why they were so " +
                "ecstatic about. ";

        encounterText[52]="After several hours of research, your crew have gained new insights in the way different elements work together inside this star \"s core, and structure it in a  information chip. ";

            encounterText[53]="Sensors detect some anomalies inside this star. ";

                    encounterText[54]="It appears that this star has an interesting structure. Research " +
                            "suggests that fuel can be extracted directly from it , although with great" +
                            " caution. You decide to try to get some fuel then make preparations to leave. ";

                    encounterText[55]="After several hours of research, your crew comes up empty handed. " +
                            "They can \"t figure out what causes the anomaly. ";

        encounterText[56]="One of the crew members alarmingly sends you a message: \"We better leave, now!\"." +
                " Sensors detect that the gravitational pull of the star is increasing. It appears that a " +
                "micro black hole is forming inside the star. Your pull the ship to a safe distance, and " +
                "study the phenomena. ";

                    encounterText[57]="Just as you approach the star , a drone appears on the radar. It was" +
                            " obscured by the star \"s radiation. All hail attempts prove futile, it seem " +
                            "it is hostile. ";



        encounterOptions[49]=" Prepare to defend.";

            encounterText[58]="A ship has been detected looming in the distance. It doesn \"t respond to " +
                    "any communication attempts. ";

            encounterText[59]="The ship appears to be abandoned for quite some time. You download the ship " +
                    "\"s log and gather anything that seems useful.  ";

                encounterText[60]="The ship appears to be abandoned for quite some time. Your crew search " +
                        "the remains but don \"t find anything useful. ";


        //encounter part 5


            encounterText[61]="It was a trap. The ship powers up all it \"s systems and prepares to fight. " +
                    "[transmission] Finally some profit. Surrender and you might live! [end] ";

        encounterOptions[50]=" All personnel  to battle stations!";

        encounterOptions[51]=" It might be a trap. Better to leave.";

        encounterText[62]=" Just as you reach the star, a hostile ship appears in sensor range. They have" +
                " the weapons powered up and are looking for a  ship to prey on. ";

            encounterText[63]=" You managed to outrun the enemy and it seems they aren \"t keen on following.";

            encounterOptions[52]=" [engines] Try to outrun them.";


        // encounter part 6
        encounterText[64]="Sensors detect a nearby ship. [transmission] \"01010100 01110010 01100001 " +
                "01100100 01100101 00111111\" [end] ";

        encounterText[65]="You receive another message: \"01001110 01101111 01010101 01101110 01100100 " +
                "01100101 01110010 01110011 01110100 01100001 01101110 01100100\" ";

        encounterText[66]="The aliens also seem that they don \"t understand you: \"01110111 011010000 " +
                "11000010 11101000 0111111\"";

        encounterText[67]="The aliens lost interest, and send you a final message before leaving: \"" +
                "01001110 01101111 01010100 01110010 01100001 01100100 01100101\" ";

        encounterText[68]="Before you gather your crew to start analyzing the language, the other ship " +
                "looses interest and leaves. ";

        encounterText[69]="It seems they are looking to trade items with your ship. ";

        encounterOptions[53]=" \" Umm.. Hello, we mean no harm.\"";
        encounterOptions[54]=" \"We cannot understand you.\"";
        encounterOptions[55]=" \"You are speaking in digits?\"";
        encounterOptions[56]=" Try to analyze language.";
        encounterOptions[57]=" [research] Decode the language.";
        encounterOptions[58]=" Agree to the trade exchange.";



        // encounter part 7
        encounterText[70]="You encounter a ship that refuses to identify itself. ";

        encounterText[71]="All of a sudden the ship moves in to intercept. Still no response. ";

        encounterText[72]="The enemy ship is faster than yours and catches up easily. ";

        encounterText[73]="By some miracle the enemy ship breaks off pursuit and you manage to get away." +
                " You are sure that their ship was faster, but for unknown reasons they let you escape. ";

        encounterText[74]="With engines at full power you mange to successfully outrun the enemy ship.  ";

        encounterOptions[59]=" Continue \u2026";
        encounterOptions[60]=" Prepare to defend the ship.";
        encounterOptions[61]=" Try to leave before it reaches combat range.";
        encounterOptions[62]=" Defend the ship.";
        encounterOptions[63]=" Celebrate your survival and leave.";
        encounterOptions[64]=" [engines] Divert all power to engines and leave.";


        // encounter part 8
        encounterText[75]="It look like you stumbled on a full on battle between several warships. " +
                "One of them breaks the engagement and fires a plasma volley that barely misses your ship. ";

        encounterText[76]="You calmly stare out the window and enjoy all the peaceful thoughts, until one " +
                "creeps on you about how fast the sun could cook you at this distance. You shake it of and " +
                "continue your duties. ";

        encounterText[77]="In route, a crew member detects a faint signal coming from nearby. ";

            encounterText[78]="The signal is emitted by a small life pod. It trajectory indicates that it " +
                    "gravitates towards the sun.  ";

                encounterText[79]="You discover that the pod is empty. It must have been a prototype , or " +
                        "ejected by accident. Can \"t be of much use now, so you scrap it for materials. ";

                encounterText[80]="This pod is a piece of junk, battered by asteroids and radiation. " +
                        "Fortunately nobody was inside. You decide to disable the signal and eject it, as" +
                        " it would take more resources to salvage it than what \"s it worth. ";

                encounterText[81]="The pod was empty but you find a data chip with tonnes of information " +
                        "about the lifcycle of this sun on board. You save the chip and scrap the pod for " +
                        "materials. ";

        encounterOptions[65]=" Investigate the signal.";
        encounterOptions[66]=" Bring the pod aboard.";
        encounterOptions[67]=" Ignore it and continue on your way.";

        encounterText[82]="In route, a crew member detects a faint signal coming from nearby.";

            encounterText[83]="The signal is emitted by a small life pod. It trajectory indicates that it " +
                    "gravitates towards the sun. ";

                encounterText[84]="Some one is in there, but unfortunately they have no life signs. It " +
                        "appears that the pod drifted in space for quite some time and the passengers run" +
                        " out of food and drinks. You prepare a small ceremony, before the signal is shut" +
                        " down and the pod launched again into space. ";

                encounterText[85]="It appears that the occupants are in cryonic suspension. After you bring" +
                        " them back to life they offer to join your crew. ";

                encounterText[86]="Just as you bring the pod aboard, someone jumps out and begins to " +
                        "dance. It appears long time exposure to immobility can induce sudden urge to dance." +
                        " The alien offers to be your servant for as long as you live. ";

        encounterOptions[68]=" Investigate the signal.";
        encounterOptions[69]=" Bring the pod aboard.";
        encounterOptions[70]=" Ignore it and continue on your way.";


        encounterText[87]="As research is underway, a life pod is detected not far from here, quite close to the sun. ";

                encounterText[88]="It appears that the persons inside suffer from advanced radiation poisoning. ";

                encounterText[89]="You can \"t do much for them now. They will be transferred to a medicalTv center in the next port.";

                encounterText[90]="After an extensive treatment, all patients start feeling better. After they are cured, any of them will be free to join your crew, if they wish. ";

                encounterText[91]="You open the pod and find a few people. \"We are so happy you found us, our ship run out of fuel and supplies. We set the pods to fire towards a  trading hub in hope that someone might found us, but we got caught in this sun \"s gravitational field.\" ";

                encounterText[92]=" You leave the survivors to enjoy themselves, and resume  research.";

        encounterOptions[71]=" Retrieve the pod.";
        encounterOptions[72]=" Put them on medicalTv stasis, until you can transfer them.";
        encounterOptions[73]=" [medical] Cure the radiation poisoning.";
        encounterOptions[74]=" Offer them to join your crew.";


        encounterText[93]="A ship hails you: \"You have entered restricted space. Submit to " +
                "identification immediately or face the consequences!\" ";

                encounterText[94]="\"Identification completed. You do not have clearence to to enter this " +
                        "area. Punishment is calculated\u2026. Done : Destruction of ship and imprisonment. " +
                        "You have 120 ticks to comply.\" ";

                encounterText[95]="\"Assessing threat\u2026 Threat \u2026 medium\u2026 reinforcements\u2026 " +
                        "unavailable.\" They halt communications for a minute and give you a warning :" +
                        " \"You have violated the law. As a first offense you will be issued a warning, and be " +
                        "escorted out of the area. Comply!\" ";

                encounterText[96]="\"Identification invalid. Calculating sentence \u2026 \u2026 \u2026 " +
                        "done: destruction of ship and imprisonment. Prepare to be boarded!\" ";

                encounterText[97]="The ship powers up it \"s weapons systems but stands still. It appears " +
                        "they are assessing your weapons capabilities. [transmission] \"Confrontation is " +
                        "against the law. You will receive a warning and a reward if you leave the area.\" [end]" +
                        " ";

        encounterOptions[75]=" Transmit identification information.";
        encounterOptions[76]=" Prepare to fight the ship.";
        encounterOptions[77]=" [shields] Explain that you will not comply and are very capable to defend yourself.";
        encounterOptions[78]=" Agree to be escorted. (LEAVE)";
        encounterOptions[79]=" Threaten them.";
        encounterOptions[80]=" Fend off the ship.";
        encounterOptions[81]=" [weapons] Threaten them again and power up weapons.";
        encounterOptions[82]=" Leave the area.";


        encounterText[98]="There seems to be some kind of unusual debris orbiting around this sun. ";

            encounterText[99]="A closer look reveals that the debris is actually a very old ship, badly " +
                    "damaged by meteors and the sun \"s radiation. You managed to salvage some of it. ";

                    encounterText[100]="You decide to keep the memory of this ship and it\u2019s crew members" +
                            " alive by preserving the salvage in pristine condition. ";

                    encounterText[101]="The salvage proves valuable to the crew, and they are able to learn" +
                            " a lot from it. ";

                    encounterText[102]="The crew manage to use the salvage and it \"s schematics to build a" +
                            " new weapon. ";

        encounterOptions[83]=" Investigate\u2026";
        encounterOptions[84]=" Keep the salvage as a relic.";
        encounterOptions[85]=" [research] Use the salvage to gather new insights into ship design.";
        encounterOptions[86]=" [technology] Use the salvage in weapon development.";


        encounterText[103]="Your sensors detect a signal coming from an object in orbit around the sun. Upon further inspection it appears that it \"s a small space station used by pirates. ";

            encounterText[104]="Further investigation reveals that the station is defended only by a few turrets. No other ships appear in sensor range. ";

            encounterText[105]="While the pirates seem at first alarmed that you found them, your suggestion " +
                    "to trade rapidly calms them down. [transmission] \" We have many goods for you to " +
                    "purchase .. For the right price\u2026\" ";

                     encounterText[106]="You are cleared to dock by a suspicious flight coordinator. \" Come " +
                             "closer, dock 7 is open, right to the left of the cannons, sending you flight " +
                             "instructions\u2026\" ";

        encounterText[107]="Just as you approach the station, it \"s weapon systems come online and fire several blasts towards your ship, manging to damage your shields. ";

            encounterText[108]="You follow the instructions, and another person contacts you to commence" +
                    " trade. ";

        encounterOptions[87]=" Assess the station \"s defenses.";
        encounterOptions[88]=" Destroy the pirate base.";
        encounterOptions[89]=" Contact the station for trading.";
        encounterOptions[90]=" Trade.";
        encounterOptions[91]=" Follow the instructions.";
        encounterOptions[92]=" Offensive maneuvers !";
        encounterOptions[93]=" Leave the station alone.";


        encounterText[109]="Sensors detect a pod in orbit around the sun, you maneuver the ship into " +
                "position to retreive it. ";

            encounterText[110]="One of the crew members contacts you after opening the " +
                    "pod. \"We apparently saved an object resembling a vase\u2026 \". You decide to store the " +
                    "relic in it \"s original condition. ";

        encounterOptions[94]=" Bring the pod aboard.";


        encounterText[111]="Just as the ship approaches the sun, a pirate ship appears and starts an intercept manouver. In almoust no time it reaches combat range. ";


        encounterText[112]="Another ship is in orbit around this sun, it appears that it is researching something. ";

            encounterText[113]="[transmission] \"We are researching the stellar nucleosynthesis, for a new " +
                    "power source that will work just as a sun does.\" [end] ";

                    encounterText[114]="\"This is a rather interesting subject, as elements are formed or" +
                            " transformed through the star lifespan, and we search to understand this " +
                            "phenomena to it \"s roots. This will enable us to create a new and improved " +
                            "power source of nuclear fusion, with increased efficiency.\" ";

            encounterText[115]="\"We accept your offer.\" You send several crew member aboard the other ship" + " to help them with their research, while other work on your ship. ";

                    encounterText[116]="Your crew members do their best to help them, but they are out mached by the other researches, and managed to only get in ther way. They ask to be left alone in their research, and offer some items as a compensation for your time. ";

                    encounterText[117]="After several days your research is over. [transmission] \"We greatly appreciate your help, now both of us gained this amazing new technology. Best of luck in your endeavours!\" [end].  ";

        encounterOptions[95]=" Hail them. ";
        encounterOptions[96]=" Inquire about research.";
        encounterOptions[97]=" Wish them luck in their research and continue exploring.";
        encounterOptions[98]=" Offer to help them.";
        encounterOptions[99]=" [research] Use your research experience to help them.";


        encounterText[118]="This area seems quiet enough for your  crew to start researching this solar system \"s star. ";

                encounterText[119]="After some time passed , you don \"t learn anything new, so you decide " +
                        "to wrap thing up and prepare to leave. ";

                encounterText[120]="After much study your crew find a new way to build a backup generator," +
                        "  that delivers increased power. You decide to start building it immediately. ";

        encounterOptions[100]=" Research\u2026";
        encounterOptions[101]=" [research] Continue to study the star.";
        encounterOptions[102]=" Prepare to leave the area.";


        encounterText[121]="You encounter a trade vessel nearby. They seem interested in selling their wares. ";

        encounterText[122]="A ship appears from the other side of the star, they plot an intercept course and hail you. [transmission] \"Maintain position!\" [end] ";

            encounterText[123]="You maintain your position. As the ship approaches you notice that it is slightly damaged on one side. [transmission] \"Ship is from necessary alloy for repairs, scrapping will commence immediately\" [end] ";

            encounterText[124]="The ship goes silent for a moment. [transmission]  \"Do not oppose, this unit requires repairs\" [end]";

            encounterText[125]="The other ship powers up it \"s engines and flies away in a hurry. It look like you managed to scare them off. ";

            encounterText[126]="[transmission] \" This unit will defend itself\" [end] They took that as an" +
                    " act of aggression and now power spikes are detected aboard the ship.  ";

                    encounterText[127]="[transmission] \"Repairs are in order, help is accepted, commence.\" [end] You put your crew to work and they manage to patch up the damage with very few materials found on the ship. ";
                    encounterText[128]="[transmission]  \"Repairs are complete, satisfactory, dispensing reward\" [end]  ";

        encounterOptions[103]="  Wait for the ship to approach";
        encounterOptions[104]=" Defend the ship.";
        encounterOptions[105]=" [weapons] Activate weapons threateningly.";
        encounterOptions[106]=" Fire a warning shot.";
        encounterOptions[107]=" [maintenance] Offer to repair the damage.";


        encounterText[129]="Another ship is in close orbit around this sun. Just as they spot you they plot a course towards your ship. ";

            encounterText[130]="Any attempt to contact the ship is responded with silence. Just as it enters combat range, the ship powers up it \"s weapon, it is hostile. ";

            encounterText[131]="You receive a transmission that appears to be a hacking attempt. Your ship loses power for a moment. Just as the other vessel enters combat range, your crew manages to restore the power. ";

            encounterText[132]="[transmission] \"This is a robbery, surrender or die\" [end]";

            encounterText[133]="Thanks to your upgraded engines you sucessfully managed to outrun the hostile ship. ";

        encounterOptions[108]=" Hail the ship.";
        encounterOptions[109]=" Fight the hostile ship.";
        encounterOptions[110]=" Prepare to fight the hostile ship.";
        encounterOptions[111]=" [engines] Outrun the ship.";


        encounterText[134]="This is a rather quiet bit of space. You study the star for a bit, but find nothing of interest. Your crew decide to take this time to relax for a while. ";

        encounterText[135]="Masked by the sun \"s radiation, a ship was lying in wait for someone to plunder. Now they found you. ";
        encounterOptions[112]=" Fight the pirates.";

        // blank entries
        encounterText[136]=" ";
        encounterText[137]=" ";
        encounterText[138]=" ";
        encounterText[139]=" ";
        encounterText[140]=" ";
        encounterText[141]=" ";
        encounterText[142]=" ";
        encounterText[143]=" ";
        encounterText[144]=" ";
        encounterOptions[113]=" ";
        encounterOptions[114]=" ";
        encounterOptions[115]=" ";
        encounterOptions[116]=" ";
        encounterOptions[117]=" ";
        encounterOptions[118]=" ";
        encounterOptions[119]=" ";
        encounterOptions[120]=" ";
        encounterOptions[121]=" ";

    }

    /**
     * Allocates the shared tables that getEncounterText and getEncounterInfo write into. Until
     * this runs, txt and info are null. Calling either getter with an encounter number it handles
     * then throws a NullPointerException, while an unhandled number just returns null. Calling it
     * again discards every row written so far, including rows 47 to 49, which encounters 50 and
     * above never rewrite. The prog array allocated here is replaced by the first getProgression
     * call, which always builds its own.
     */
    public static void prepareEncounters(){
        // Fifty rows cover the highest row index any case writes, 49. Five columns hold the text
        // slot, three option slots and one spare column that no getter writes.
        prog= new int [50][5];
        txt=new int [50][5];
        // Thirty slots, of which getEncounterInfo touches only the first two.
        info = new int [30];

        // The outer bound, i <= length - 1, covers rows 0 to 49. The inner bound, j < length - 1,
        // stops at column 3, which is the last column the getters write, so column 4 is skipped.
        // The arrays were just allocated and already hold zeros, so these writes leave the
        // contents unchanged.
        for (int i=0; i<= prog.length-1; i++){
            for (int j=0; j<prog[i].length-1; j++){
                prog[i][j]=0;
                txt[i][j]=0;
            }
        }
    }

    // Fills rows of the shared text table for the given encounter and returns the table.
    // Rows that an encounter does not set keep whatever values they held before.
    public static int [][] getEncounterText(int eNum)
    {
        // Handled numbers are 1 to 30, 50 to 101 and 150 to 165; any other number reaches default
        // and returns txt untouched. Each case writes a text number for getText in column 0 and
        // option numbers for getOptionText in columns 1 to 3, with 0 meaning no text or no option.
        // Rows a case does not name keep values from earlier calls.
        switch (eNum)
        {
            // Row 0 opens with text 1 and options 1, 9 and 14. Rows 1 to 12 are the branches: row
            // 3 asks light or dark with options 4 and 6, row 10 offers "Inquire" and "Decline",
            // and rows 1, 5, 7, 8 and 12 each end on a single fight option, 2 or 8. Unused option
            // columns are written as 0, so those columns carry nothing over from an earlier
            // encounter.
            case 1:
                txt[0][0] = 1; txt [0][1] = 1; txt [0][2] = 9; txt [0][3] = 14;
                txt[1][0] = 2; txt [1][1] = 2; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 3; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 4; txt [3][1] = 4; txt [3][2] = 6; txt [3][3] = 0;
                txt [4][0] = 5; txt [4][1] = 5; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 6; txt [5][1] = 2; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 7; txt [6][1] = 7; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 8; txt [7][1] = 8; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 9; txt [8][1] = 8; txt [8][2] = 0; txt [8][3] = 0;
                txt [9][0] = 10; txt [9][1] = 10; txt [9][2] = 0; txt [9][3] = 0;
                txt [10][0] = 11; txt [10][1] = 11; txt [10][2] = 13; txt [10][3] = 0;
                txt [11][0] = 12; txt [11][1] = 12; txt [11][2] = 0; txt [11][3] = 0;
                txt [12][0] = 13; txt [12][1] = 8; txt [12][2] = 0; txt [12][3] = 0;
                // Rows 47 to 49 hold texts 14 and 15, the defeated-ship and captured-ship
                // outcomes, each with "Leave". No value that getProgression writes equals 47, 48
                // or 49, so these rows are never reached through prog.
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 0 shows the unseen ship with "Hail" and "Leave"; row 1 adds "Move in closer",
            // "Leave them be" and a [sensors] option. Rows 2, 3 and 8 are the three natures the
            // ship can have. Rows 9 to 11 are the matching scan results, each a short text with
            // one option.
            case 2:
                txt[0][0] = 16; txt [0][1] = 15; txt [0][2] = 27; txt [0][3] = 0;
                txt[1][0] = 17; txt [1][1] = 16; txt [1][2] = 20; txt [1][3] = 24;
                txt [2][0] = 18; txt [2][1] = 2; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 19; txt [3][1] = 17; txt [3][2] = 22; txt [3][3] = 23;
                txt [4][0] = 20; txt [4][1] = 18; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 21; txt [5][1] = 18; txt [5][2] = 19; txt [5][3] = 0;
                txt [6][0] = 22; txt [6][1] = 20; txt [6][2] = 21; txt [6][3] = 0;
                txt [7][0] = 23; txt [7][1] = 18; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 24; txt [8][1] = 20; txt [8][2] = 0; txt [8][3] = 0;
                txt [9][0] = 25; txt [9][1] = 25; txt [9][2] = 3; txt [9][3] = 0;
                txt [10][0] = 26; txt [10][1] = 26; txt [10][2] = 0; txt [10][3] = 0;
                txt [11][0] = 27; txt [11][1] = 26; txt [11][2] = 0; txt [11][3] = 0;
                // Row 12 is zeroed on purpose, because encounter 1 puts text 13 and option 8
                // there. Without this line, an earlier encounter 1 call would leave its row 12
                // visible inside encounter 2.
                txt [12][0] = 0; txt [12][1] = 0; txt [12][2] = 0; txt [12][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 1 offers gathering or leaving. Rows 2 to 5 are the four endings of the decaying
            // ship, each with only "Leave"; row 5 shows the debris text 33.
            case 3:
                txt[0][0] = 28; txt [0][1] = 28; txt [0][2] = 31; txt [0][3] = 0;
                txt[1][0] = 29; txt [1][1] = 29; txt [1][2] = 30; txt [1][3] = 0;
                txt [2][0] = 30; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 31; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 32; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 33; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 0's single button reuses option 29, the gathering label. Row 1 is the armed
            // ship, row 2 the dead ship with "Scavange" and "Leave", and rows 3 and 4 are the
            // search results.
            case 4:
                txt[0][0] = 34; txt [0][1] = 29; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 35; txt [1][1] = 2; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 36; txt [2][1] = 33; txt [2][2] = 3; txt [2][3] = 0;
                txt [3][0] = 37; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 38; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 1 is the fried drone with "Scrap" and "Repair". Rows 2 to 4 are the repair
            // outcomes. Row 5 shows text 48 with "Leave" and is reached by scrapping.
            case 5:
                txt[0][0] = 39; txt [0][1] = 34; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 40; txt [1][1] = 35; txt [1][2] = 36; txt [1][3] = 0;
                txt [2][0] = 41; txt [2][1] = 2; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 42; txt [3][1] = 37; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 43; txt [4][1] = 38; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 48; txt [5][1] = 3; txt [5][2] = 0; txt [4][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 33 holds the in-depth research result with the upgrade-points and
            // scientific-paper options. Rows 4 and 5 show texts 48 and 49, the results of those
            // two options. Rows 1 and 2 are the plain-scan results.
            case 6:
                txt[0][0] = 44; txt [0][1] = 39; txt [0][2] = 40; txt [0][3] = 0;
                txt[1][0] = 45; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 46; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [33][0] = 47; txt [33][1] = 41; txt [33][2] = 42;  txt [3][3] = 0;
                txt [4][0] = 48; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 49; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 0 has one button, "Get to work". Rows 1 and 2 are the empty result and the
            // information-chip result.
            case 7:
                txt[0][0] = 50; txt [0][1] = 43; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 51; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 52; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 2 offers "Well that's it" and "[research] Continue research". Row 34 is the
            // black-hole text reached only through the second of these.
            case 8:
                txt[0][0] = 53; txt [0][1] = 44; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 54; txt [1][1] = 45; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 55; txt [2][1] = 46; txt [2][2] = 47;  txt [2][3] = 0;
                txt [34][0] = 56; txt [34][1] = 48; txt [34][2] = 0; txt [34][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // A single row: the hostile drone with "Prepare to defend!".
            case 9:
                txt[0][0] = 57; txt [0][1] = 49; txt [0][2] = 0; txt [0][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 0 offers "Investigate" and "It might be a trap". Rows 1 and 2 are the two
            // abandoned-ship results. Row 3 is the trap, with "All personnel to battle stations!".
            case 10:
                txt[0][0] = 58; txt [0][1] = 32; txt [0][2] = 51;  txt [0][3] = 0;
                txt[1][0] = 59; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 60; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 61; txt [3][1] = 50; txt [3][2] = 0; txt [3][3] = 0;
                txt [47][0] = 14; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 15; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 15; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 45 shows the escape text 63 with "Leave". It is reached through the [engines]
            // option in row 0's column 2.
            case 11:
                txt[0][0] = 62; txt [0][1] = 2; txt [0][2] = 52;  txt [0][3] = 0;
                txt[45][0] = 63; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                // From encounter 11 through 30, rows 47 to 49 keep option 3 but set their text
                // number to 0, which getText maps to a single space.
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Rows 0 to 2 are the exchange of digit messages, each reply leading to the next
            // message. Rows 3 and 4 are the two endings where the aliens leave. Row 34 is the
            // trade offer, with "Agree to the trade exchange".
            case 12:
                txt[0][0] = 64; txt [0][1] = 53; txt [0][2] = 57;  txt [0][3] = 0;
                txt[1][0] = 65; txt [1][1] = 54; txt [1][2] = 56;  txt [1][3] = 0;
                txt [2][0] = 66; txt [2][1] = 55; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 67; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 68; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [34][0] = 69; txt [34][1] = 58; txt [34][2] = 0; txt [34][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 1 holds three choices: defend, flee, and [engines] in column 3. Rows 2 and 3 are
            // the results of fleeing, and row 45 is the result of [engines].
            case 13:
                txt[0][0] = 70; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 71; txt [1][1] = 60; txt [1][2] = 61;  txt [1][3] = 64;
                txt [2][0] = 72; txt [2][1] = 62; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 73; txt [3][1] = 63; txt [3][2] = 0; txt [3][3] = 0;
                txt [45][0] = 74; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // A single row: the warship battle with "Prepare to fight!".
            case 14:
                txt[0][0] = 75; txt [0][1] = 8; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // A single row whose only option is "Leave". getProgression has no case for 15, so
            // that option gets 0 from its fresh table.
            case 15:
                txt[0][0] = 76; txt [0][1] = 3; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 1 is the life pod with "Bring aboard" and "Ignore". Rows 2 to 4 are what the pod
            // turns out to be, each with "Leave".
            case 16:
                txt[0][0] = 77; txt [0][1] = 65; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 78; txt [1][1] = 66; txt [1][2] = 67;  txt [1][3] = 0;
                txt [2][0] = 79; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 80; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 81; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Same layout as encounter 16, with texts 82 to 86 and options 68 to 70. These options
            // have the same labels as 65 to 67 but their own numbers.
            case 17:
                txt[0][0] = 82; txt [0][1] = 68; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 83; txt [1][1] = 69; txt [1][2] = 70;  txt [1][3] = 0;
                txt [2][0] = 84; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 85; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 86; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 1 is the poisoned crew, offering stasis or [medical]. Row 37 holds the cure
            // text. Rows 4 and 5 are the branch where the survivors are healthy.
            case 18:
                txt[0][0] = 87; txt [0][1] = 71; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 88; txt [1][1] = 72; txt [1][2] = 73;  txt [1][3] = 0;
                txt [2][0] = 89; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [37][0] = 90; txt [37][1] = 3; txt [37][2] = 0; txt [37][3] = 0;
                txt [4][0] = 91; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 92; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 41 is the warning-and-escort text reached by the [shields] option. Rows 3 and 4
            // follow the threat branch.
            case 19:
                txt[0][0] = 93; txt [0][1] = 75; txt [0][2] = 79;  txt [0][3] = 0;
                txt[1][0] = 94; txt [1][1] = 76; txt [1][2] = 77;  txt [1][3] = 0;
                txt [41][0] = 95; txt [41][1] = 78; txt [41][2] = 0; txt [41][3] = 0;
                txt [3][0] = 96; txt [3][1] = 80; txt [3][2] = 81; txt [3][3] = 0;
                txt [4][0] = 97; txt [4][1] = 82; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 92; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 1 offers three uses of the salvage. Rows 2, 33 and 35 are their results, one per
            // option.
            case 20:
                txt[0][0] = 98; txt [0][1] = 83; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 99; txt [1][1] = 84; txt [1][2] = 85;  txt [1][3] = 86;
                txt [2][0] = 100; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [33][0] = 101; txt [33][1] = 3; txt [33][2] = 0; txt [33][3] = 0;
                txt [35][0] = 102; txt [35][1] = 3; txt [35][2] = 0; txt [35][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Rows 2 and 5 both carry option 90, "Trade.". Row 3 is the docking instructions and
            // row 4 the station's ambush, with "Offensive maneuvers !".
            case 21:
                txt[0][0] = 103; txt [0][1] = 87; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 104; txt [1][1] = 88; txt [1][2] = 89;  txt [1][3] = 0;
                txt [2][0] = 105; txt [2][1] = 90; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 106; txt [3][1] = 91; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 107; txt [4][1] = 92; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 108; txt [5][1] = 90; txt [5][2] = 0; txt [5][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Two rows: the pod in orbit, then the vase found inside it.
            case 22:
                txt[0][0] = 109; txt [0][1] = 94; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 110; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // A single row: the pirate intercept with "Prepare to fight!".
            case 23:
                txt[0][0] = 111; txt [0][1] = 8; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 2 holds the three responses to the research talk. Rows 3 and 34 are identical
            // copies of one screen. Rows 4 and 6 are the two outcomes those copies lead to.
            case 24:
                txt[0][0] = 112; txt [0][1] = 95; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 113; txt [1][1] = 96; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 114; txt [2][1] = 97; txt [2][2] = 98; txt [2][3] = 99;
                txt [3][0] = 115; txt [3][1] = 59; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 116; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [34][0] = 115;// same text as row 3
                txt [34][1] = 59; txt [34][2] = 0; txt [34][3] = 0;
                txt [6][0] = 117; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Row 1 puts "Leave" in column 1 and [research] in column 2. Row 33 is the generator
            // result.
            case 25:
                txt[0][0] = 118; txt [0][1] = 100; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 119; txt [1][1] = 3; txt [1][2] = 101;  txt [1][3] = 0;
                txt [33][0] = 120; txt [33][1] = 102; txt [33][2] = 0; txt [33][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // A single row: the trade vessel with "Trade.".
            case 26:
                txt[0][0] = 121; txt [0][1] = 90; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Rows 1 and 2 are the two things the damaged ship may say, each with two options.
            // Rows 3 to 6 are the outcomes; row 5 leads through "Continue" to the reward text on
            // row 6.
            case 27:
                txt[0][0] = 122; txt [0][1] = 103; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 123; txt [1][1] = 104; txt [1][2] = 105;  txt [1][3] = 0;
                txt [2][0] = 124; txt [2][1] = 106; txt [2][2] = 107; txt [2][3] = 0;
                txt [3][0] = 125; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 126; txt [4][1] = 8; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 127; txt [5][1] = 59; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 128; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // Rows 1 to 3 are three versions of the approaching ship. Row 45 is the [engines]
            // escape offered on row 3.
            case 28:
                txt[0][0] = 129; txt [0][1] = 108; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 130; txt [1][1] = 109; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 131; txt [2][1] = 109; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 132; txt [3][1] = 110; txt [3][2] = 111; txt [3][3] = 0;
                txt [45][0] = 133; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // A single row with "Prepare to leave". getProgression has no case for 29, so that
            // option gets 0.
            case 29:
                txt[0][0] = 134; txt [0][1] = 45; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // A single row: the hidden pirate with "Fight the pirates.".
            case 30:
                txt[0][0] = 135; txt [0][1] = 112; txt [0][2] = 0;  txt [0][3] = 0;
                txt [47][0] = 0; txt [47][1] = 3; txt [47][2] = 0; txt [47][3] = 0;
                txt [48][0] = 0; txt [48][1] = 3; txt [48][2] = 0; txt [48][3] = 0;
                txt [49][0] = 0; txt [49][1] = 3; txt [49][2] = 0; txt [49][3] = 0;
                break;

            // From here on, text numbers start at 220 and option numbers at 200, and no case
            // writes rows 47 to 49, which keep whatever an earlier call or prepareEncounters left.
            // Row 36 is the probe launch with "Wait…". Rows 3 to 7 are the ways the probe can come
            // back.
            case 50:
                txt[0][0] = 220; txt [0][1] = 200; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 221; txt [1][1] = 3; txt [1][2] = 201;  txt [1][3] = 0;
                txt [36][0] = 222; txt [36][1] = 202; txt [36][2] = 0; txt [36][3] = 0;
                txt [3][0] = 223; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 224; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 225; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 226; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 227; txt [7][1] = 3; txt [7][2] = 0; txt [7][3] = 0;
                break;

            // Row 35 is the shielded probe, with "Launch" and a further [technology] upgrade. Rows
            // 2 to 4 and 36 are the results.
            case 51:
                txt[0][0] = 228; txt [0][1] = 203; txt [0][2] = 204;  txt [0][3] = 0;
                txt[35][0] = 229; txt [35][1] = 205; txt [35][2] = 206; txt [35][3] = 0;
                txt [2][0] = 230; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 231; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 232; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [36][0] = 233; txt [36][1] = 3; txt [36][2] = 0; txt [36][3] = 0;
                break;

            // Row 1 is the crashed probe. Rows 2 and 3 are its contents, and rows 4 to 6 are the
            // ship that shows up instead.
            case 52:
                txt[0][0] = 234; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 235; txt [1][1] = 208; txt [1][2] = 209;  txt [1][3] = 0;
                txt [2][0] = 236; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 237; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 238; txt [4][1] = 59; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 239; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 240; txt [6][1] = 209; txt [6][2] = 210; txt [6][3] = 0;
                break;

            // Row 2 is the spinning station with three options, and rows 3, 4 and 29 are their
            // results. Rows 6 to 8 follow the crew sent to stabilise the station.
            case 53:
                txt[0][0] = 241; txt [0][1] = 211; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 242; txt [1][1] = 212; txt [1][2] = 216;  txt [1][3] = 0;
                txt [2][0] = 243; txt [2][1] = 213; txt [2][2] = 214;  txt [2][3] = 215;
                txt [3][0] = 244; txt [3][1] = 45; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 245; txt [4][1] = 45; txt [4][2] = 0; txt [4][3] = 0;
                txt [29][0] = 246; txt [29][1] = 45; txt [29][2] = 0; txt [29][3] = 0;
                txt [6][0] = 247; txt [6][1] = 59; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 249; txt [7][1] = 45; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 248; txt [8][1] = 45; txt [8][2] = 0; txt [8][3] = 0;
                break;

            // Twelve rows cover the repair job, the police ship and the chase. Row 45 is the
            // [engines] escape, offered on both rows 3 and 8.
            case 54:
                txt[0][0] = 250; txt [0][1] = 217; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 251; txt [1][1] = 218; txt [1][2] = 226;  txt [1][3] = 0;
                txt [2][0] = 252; txt [2][1] = 219; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 253; txt [3][1] = 220; txt [3][2] = 210;  txt [3][3] = 225;
                txt [4][0] = 254; txt [4][1] = 49; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 255; txt [5][1] = 221; txt [5][2] = 224;  txt [5][3] = 0;
                txt [6][0] = 256; txt [6][1] = 222; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 257; txt [7][1] = 49; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 258; txt [8][1] = 49; txt [8][2] = 225;  txt [8][3] = 0;
                txt [45][0] = 259; txt [45][1] = 3; txt [45][2] = 0; txt [45][3] = 0;
                txt [10][0] = 260; txt [10][1] = 210; txt [10][2] = 0; txt [10][3] = 0;
                txt [11][0] = 261; txt [11][1] = 3; txt [11][2] = 0; txt [11][3] = 0;
                break;

            // Row 1 carries option 399, a [technology] label, in column 3. Rows 36, 26, 45 and 11
            // form a chain of tracking checks, each reached from the one before.
            case 55:
                txt[0][0] = 262; txt [0][1] = 227; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 263; txt [1][1] = 228; txt [1][2] = 3;  txt [1][3] = 399;
                txt [2][0] = 264; txt [2][1] = 3; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 265; txt [3][1] = 229; txt [3][2] = 0;  txt [3][3] = 0;
                txt [36][0] = 266; txt [36][1] = 230; txt [36][2] = 231; txt [36][3] = 0;
                txt [5][0] = 267; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 268; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [26][0] = 269; txt [26][1] = 232; txt [26][2] = 233; txt [26][3] = 0;
                txt [8][0] = 270; txt [8][1] = 3; txt [8][2] = 0; txt [8][3] = 0;
                txt [9][0] = 271; txt [9][1] = 8; txt [9][2] = 0; txt [9][3] = 0;
                txt [45][0] = 272; txt [45][1] = 8; txt [45][2] = 234; txt [45][3] = 0;
                txt [11][0] = 273; txt [11][1] = 210; txt [11][2] = 0; txt [11][3] = 0;
                break;

            // Row 0 offers a plain fight and a [weapons] option. Row 43 is the text for the
            // advantage that option gives.
            case 56:
                txt[0][0] = 274; txt [0][1] = 8; txt [0][2] = 236;  txt [0][3] = 0;
                txt[43][0] = 275; txt [43][1] = 237; txt [43][2] = 0;  txt [43][3] = 0;
                break;

            // Row 29 is written before row 2, but only the indices matter, not the order of the
            // writes. Rows 6 and 7 both show text 285.
            case 57:
                txt[0][0] = 276; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 277; txt [1][1] = 238; txt [1][2] = 239;  txt [1][3] = 0;
                txt [29][0] = 279; txt [29][1] = 210; txt [29][2] = 0; txt [29][3] = 0;
                txt [2][0] = 278; txt [2][1] = 241; txt [2][2] = 0;  txt [2][3] = 0;
                txt [4][0] = 280; txt [4][1] = 242; txt [4][2] = 3; txt [4][3] = 0;
                txt [5][0] = 281; txt [5][1] = 210; txt [5][2] = 240; txt [5][3] = 0;
                txt [6][0] = 285; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 285; txt [7][1] = 3; txt [7][2] = 0; txt [7][3] = 0;
                txt [8][0] = 282; txt [8][1] = 243; txt [8][2] = 244; txt [8][3] = 0;
                txt [9][0] = 284; txt [9][1] = 210; txt [9][2] = 0; txt [9][3] = 0;
                txt [10][0] = 283; txt [10][1] = 245; txt [10][2] = 0; txt [10][3] = 0;
                break;

            // Seventeen screens for the faction dispute. Rows 5 and 6 hold the two faction
            // speeches. Rows 7 and 16 each pair the speech heard second with the same three
            // suggestions.
            case 58:
                txt[0][0] = 286; txt [0][1] = 235; txt [0][2] = 246;  txt [0][3] = 0;
                txt[1][0] = 287; txt [1][1] = 247; txt [1][2] = 248;  txt [1][3] = 249;
                txt [2][0] = 288; txt [2][1] = 250; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 289; txt [3][1] = 251; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 290; txt [4][1] = 252; txt [4][2] = 253; txt [4][3] = 0;
                txt [5][0] = 291; txt [5][1] = 254; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 292; txt [6][1] = 254; txt [6][2] = 0;  txt [6][3] = 0;
                txt [7][0] = 292; txt [7][1] = 255; txt [7][2] = 256; txt [7][3] = 257;
                txt [8][0] = 293; txt [8][1] = 59; txt [8][2] = 0;  txt [8][3] = 0;
                txt [9][0] = 294; txt [9][1] = 258; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 295; txt [10][1] = 59; txt [10][2] = 0;  txt [10][3] = 0;
                txt [11][0] = 297; txt [11][1] = 259; txt [11][2] = 0;  txt [11][3] = 0;
                txt [12][0] = 296; txt [12][1] = 3; txt [12][2] = 0;  txt [12][3] = 0;
                txt [13][0] = 298; txt [13][1] = 260; txt [13][2] = 261;  txt [13][3] = 0;
                txt [44][0] = 299; txt [44][1] = 59; txt [44][2] = 0;  txt [44][3] = 0;
                txt [15][0] = 300; txt [15][1] = 258; txt [15][2] = 0;  txt [15][3] = 0;
                txt [16][0] = 291; txt [16][1] = 255; txt [16][2] = 256; txt [16][3] = 257;
                break;

            // Row 2 offers investigating or [medical], and row 37 is the medical success. Row 3
            // shows text 307 and row 4 shows text 304, so rows do not follow text order.
            case 59:
                txt[0][0] = 301; txt [0][1] = 262; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 302; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 303; txt [2][1] = 263; txt [2][2] = 264;  txt [2][3] = 0;
                txt [3][0] = 307; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 304; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [37][0] = 305; txt [37][1] = 59; txt [37][2] = 0; txt [37][3] = 0;
                txt [6][0] = 306; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                break;

            // Row 1 is the fuel request. Row 3 is the offer to train your crew instead of paying.
            case 60:
                txt[0][0] = 308; txt [0][1] = 265; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 309; txt [1][1] = 266; txt [1][2] = 268;  txt [1][3] = 0;
                txt [2][0] = 310; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 311; txt [3][1] = 267; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 312; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                break;

            // Row 1 is the ambush, with "Defend the ship." and a [weapons] first strike. Row 2 is
            // the harmless inspection.
            case 61:
                txt[0][0] = 313; txt [0][1] = 269; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 314; txt [1][1] = 62; txt [1][2] = 270;  txt [1][3] = 0;
                txt [2][0] = 315; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                break;

            // Row 41 uses text 507, which sits near the end of getText's range, together with
            // "Fight the ship.".
            case 62:
                txt[0][0] = 316; txt [0][1] = 271; txt [0][2] = 207;  txt [0][3] = 0;
                txt[1][0] = 317; txt [1][1] = 272; txt [1][2] = 0;  txt [1][3] = 0;
                txt [41][0] = 507; txt [41][1] = 210; txt [41][2] = 0; txt [41][3] = 0;
                break;

            // Row 1 is the shooting bet. Rows 2 to 4 are the random results and row 43 is the
            // [weapons] result.
            case 63:
                txt[0][0] = 318; txt [0][1] = 273; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 319; txt [1][1] = 274; txt [1][2] = 275;  txt [1][3] = 0;
                txt [2][0] = 320; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 321; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 322; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [43][0] = 323; txt [43][1] = 3; txt [43][2] = 0;  txt [43][3] = 0;
                break;

            // Two rows: the ship firing into space, then its challenge with "Everyone to
            // battlestations!".
            case 64:
                txt[0][0] = 324; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 325; txt [1][1] = 276; txt [1][2] = 0;  txt [1][3] = 0;
                break;

            // Rows 1 and 2 are the two ways the guarding ship can react.
            case 65:
                txt[0][0] = 326; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 327; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 328; txt [2][1] = 277; txt [2][2] = 278;  txt [2][3] = 0;
                break;

            // Row 2 holds the trapped-survivors text 333 and row 3 the arriving-ship text 331.
            // Rows follow the routing in getProgression, not the text numbers.
            case 66:
                txt[0][0] = 329; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 330; txt [1][1] = 280; txt [1][2] = 283;  txt [1][3] = 0;
                txt [2][0] = 333; txt [2][1] = 282; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 331; txt [3][1] = 281; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 332; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 334; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                break;

            // Row 4 holds the puzzle text 339 with answer options 287, 288 and 289 in columns 1 to
            // 3. Row 34 is the [research] shortcut.
            case 67:
                txt[0][0] = 335; txt [0][1] = 284; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 336; txt [1][1] = 285; txt [1][2] = 286;  txt [1][3] = 0;
                txt [2][0] = 337; txt [2][1] = 210; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 338; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 339; txt [4][1] = 287; txt [4][2] = 288; txt [4][3] = 289;
                txt [5][0] = 340; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 341; txt [6][1] = 3; txt [6][2] = 0;  txt [6][3] = 0;
                txt [34][0] = 342; txt [34][1] = 3; txt [34][2] = 0;  txt [34][3] = 0;
                break;

            // A single row with "Continue exploring".
            case 68:
                txt[0][0] = 343; txt [0][1] = 290; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            // A single row: the trading port with "Exchange goods".
            case 69:
                txt[0][0] = 344; txt [0][1] = 291; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            // Row 0 offers trading or raiding. Rows 1 and 2 are those two paths.
            case 70:
                txt[0][0] = 345; txt [0][1] = 292; txt [0][2] = 293;  txt [0][3] = 0;
                txt[1][0] = 346; txt [1][1] = 90; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 347; txt [2][1] = 210; txt [2][2] = 0;  txt [2][3] = 0;
                break;

            // A single row with two options: destroy the pirate ship, or leave before it turns
            // hostile.
            case 71:
                txt[0][0] = 348; txt [0][1] = 294; txt [0][2] = 295;  txt [0][3] = 0;
                break;

            // Rows 1 and 2 are the raider and the slaver. Both put "Fight the ship." in column 1
            // and the leave option in their last filled column.
            case 72:
                txt[0][0] = 349; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 350; txt [1][1] = 210; txt [1][2] = 296;  txt [1][3] = 298;
                txt [2][0] = 354; txt [2][1] = 210; txt [2][2] = 298;  txt [2][3] = 0;
                txt [3][0] = 351; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 352; txt [4][1] = 297; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 353; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                break;

            // Rows 1 and 4 each ask a yes-or-no question using options 299 and 302. Rows 2, 3, 5,
            // 6 and 7 are the replies.
            case 73:
                txt[0][0] = 355; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 356; txt [1][1] = 299; txt [1][2] = 302;  txt [1][3] = 0;
                txt [2][0] = 357; txt [2][1] = 300; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 358; txt [3][1] = 237; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 359; txt [4][1] = 299; txt [4][2] = 302; txt [4][3] = 0;
                txt [5][0] = 360; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 361; txt [6][1] = 301; txt [6][2] = 0;  txt [6][3] = 0;
                txt [7][0] = 362; txt [7][1] = 3; txt [7][2] = 0;  txt [7][3] = 0;
                break;

            // Row 0 offers two approaches. Rows 3 to 5 are the landing outcomes, rows 6, 7 and 37
            // the injured-crew branch, and rows 10 and 11 the riot branch.
            case 74:
                txt[0][0] = 363; txt [0][1] = 303; txt [0][2] = 304;  txt [0][3] = 0;
                txt[1][0] = 364; txt [1][1] = 45; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 365; txt [2][1] = 59; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 366; txt [3][1] = 59; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 370; txt [4][1] = 59; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 372; txt [5][1] = 307; txt [5][2] = 308;  txt [5][3] = 0;
                txt [6][0] = 367; txt [6][1] = 305; txt [6][2] = 306;  txt [6][3] = 0;
                txt [7][0] = 368; txt [7][1] = 3; txt [7][2] = 0;  txt [7][3] = 0;
                txt [37][0] = 369; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                txt [9][0] = 371; txt [9][1] = 3; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 373; txt [10][1] = 59; txt [10][2] = 0;  txt [10][3] = 0;
                txt [11][0] = 374; txt [11][1] = 3; txt [11][2] = 0;  txt [11][3] = 0;
                break;

            // Rows 2 and 34 each hold a puzzle with three answers. Rows 3 to 6 and 9 to 10 are the
            // results.
            case 75:
                txt[0][0] = 375; txt [0][1] = 309; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 376; txt [1][1] = 310; txt [1][2] = 311;  txt [1][3] = 0;
                txt [2][0] = 378; txt [2][1] = 312; txt [2][2] = 313;  txt [2][3] = 314;
                txt [3][0] = 379; txt [3][1] = 315; txt [3][2] = 316;  txt [3][3] = 0;
                txt [4][0] = 380; txt [4][1] = 316; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 381; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 382; txt [6][1] = 317; txt [6][2] = 0;  txt [6][3] = 0;
                txt [34][0] = 383; txt [34][1] = 318; txt [34][2] = 319;  txt [34][3] = 320;
                // Row 8 is written as zeros, which clears any text and options a previous
                // encounter, such as 58, left in that row.
                txt [8][0] = 0; txt [8][1] = 0; txt [8][2] = 0;  txt [8][3] = 0;
                txt [9][0] = 384; txt [9][1] = 3; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 385; txt [10][1] = 3; txt [10][2] = 0;  txt [10][3] = 0;
                break;

            // A single row: the wanted ship, with engage or leave.
            case 76:
                txt[0][0] = 386; txt [0][1] = 324; txt [0][2] = 325;  txt [0][3] = 0;
                break;

            // Row 1 is the fugitives' plea. Rows 2 and 3 are the two outcomes of rescuing them.
            case 77:
                txt[0][0] = 387; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 388; txt [1][1] = 326; txt [1][2] = 327;  txt [1][3] = 0;
                txt [2][0] = 389; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 390; txt [3][1] = 210; txt [3][2] = 0;  txt [3][3] = 0;
                break;

            // Five rows about the food complaint. Row 2 holds the two potato orders.
            case 78:
                txt[0][0] = 391; txt [0][1] = 328; txt [0][2] = 329;  txt [0][3] = 0;
                txt[1][0] = 392; txt [1][1] = 330; txt [1][2] = 333;  txt [1][3] = 0;
                txt [2][0] = 393; txt [2][1] = 331; txt [2][2] = 332;  txt [2][3] = 0;
                txt [3][0] = 394; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 395; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                break;

            // Row 0 puts "Leave" in column 2. Row 2 is the owners' question, answered by truth or
            // lie.
            case 79:
                txt[0][0] = 396; txt [0][1] = 334; txt [0][2] = 3;  txt [0][3] = 0;
                txt[1][0] = 397; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 398; txt [2][1] = 335; txt [2][2] = 338;  txt [2][3] = 0;
                txt [3][0] = 399; txt [3][1] = 336; txt [3][2] = 337;  txt [3][3] = 0;
                txt [4][0] = 400; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 401; txt [5][1] = 8; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 402; txt [6][1] = 3; txt [6][2] = 0;  txt [6][3] = 0;
                txt [7][0] = 403; txt [7][1] = 8; txt [7][2] = 0;  txt [7][3] = 0;
                break;

            // Row 4 is the creatures' escape, with "Fight them off" and [defense]. Row 28 is the
            // trapped-creatures follow-up.
            case 80:
                txt[0][0] = 404; txt [0][1] = 339; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 405; txt [1][1] = 340; txt [1][2] = 341;  txt [1][3] = 0;
                txt [2][0] = 406; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 407; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 408; txt [4][1] = 342; txt [4][2] = 343;  txt [4][3] = 0;
                txt [5][0] = 409; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 410; txt [6][1] = 3; txt [6][2] = 0;  txt [6][3] = 0;
                txt [28][0] = 411; txt [28][1] = 344; txt [28][2] = 345;  txt [28][3] = 0;
                txt [8][0] = 412; txt [8][1] = 3; txt [8][2] = 0;  txt [8][3] = 0;
                txt [37][0] = 413; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                break;

            // Row 1 is the taunt shown after declining the duel.
            case 81:
                txt[0][0] = 414; txt [0][1] = 346; txt [0][2] = 347;  txt [0][3] = 0;
                txt[1][0] = 415; txt [1][1] = 348; txt [1][2] = 3;  txt [1][3] = 0;
                // Rows 2 to 5 are zeroed, so screens left there by earlier encounters read as text
                // 0 with no options.
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0;  txt [5][3] = 0;
                break;

            // Rows 1 and 2 are two versions of the attacker, each with "Prepare to fight!".
            case 82:
                txt[0][0] = 416; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 417; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 418; txt [2][1] = 8; txt [2][2] = 0;  txt [2][3] = 0;
                break;

            // Row 3 lists text 423 and row 4 text 422; rows follow the routing order rather than
            // the text order.
            case 83:
                txt[0][0] = 419; txt [0][1] = 349; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 420; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 421; txt [2][1] = 350; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 423; txt [3][1] = 59; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 422; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 424; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 425; txt [6][1] = 351; txt [6][2] = 0;  txt [6][3] = 0;
                break;

            // Row 1 is the burst fuel ducts. Rows 2, 3 and 37 are the outcomes.
            case 84:
                txt[0][0] = 426; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 427; txt [1][1] = 352; txt [1][2] = 353;  txt [1][3] = 0;
                txt [2][0] = 428; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 429; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [37][0] = 430; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                break;

            // Rows 1 to 3 are the three possible comet results.
            case 85:
                txt[0][0] = 431; txt [0][1] = 354; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 432; txt [1][1] = 3; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 433; txt [2][1] = 8; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 434; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                break;

            // A single row: the repeating shop message with "Hail the trader".
            case 86:
                txt[0][0] = 435; txt [0][1] = 355; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            // Rows 1 and 2 are the two scan findings. Rows 3 and 4 are what the crew brings back
            // from each.
            case 87:
                txt[0][0] = 436; txt [0][1] = 32; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 437; txt [1][1] = 59; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 439; txt [2][1] = 356; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 438; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 440; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                break;

            // A single row: the demand to surrender, with "Fight the pirate".
            case 88:
                txt[0][0] = 441; txt [0][1] = 357; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            // Row 2 is the garbled message with a [research] recode option, and row 33 is the
            // decoded plea. Row 3 is the wreck, and rows 5 and 6 are the rescue results.
            case 89:
                txt[0][0] = 442; txt [0][1] = 358; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 443; txt [1][1] = 8; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 444; txt [2][1] = 359; txt [2][2] = 360;  txt [2][3] = 0;
                txt [3][0] = 448; txt [3][1] = 363; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 446; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [31][0] = 447; txt [31][1] = 3; txt [31][2] = 0;  txt [31][3] = 0;
                txt [33][0] = 445; txt [33][1] = 361; txt [33][2] = 362;  txt [33][3] = 0;
                txt [5][0] = 449; txt [5][1] = 3; txt [5][2] = 0;  txt [5][3] = 0;
                txt [6][0] = 450; txt [6][1] = 3; txt [6][2] = 0; txt [6][3] = 0;
                break;

            // Repeats only encounter 89's first two rows. Higher rows keep what an earlier call
            // left, but getProgression never routes encounter 90 past row 1.
            case 90:
                txt[0][0] = 442; txt [0][1] = 358; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 443; txt [1][1] = 8; txt [1][2] = 0; txt [1][3] = 0;
                break;

            // Row 0 holds three options. Rows 2 and 3 both use option 76, "Prepare to fight the
            // ship.".
            case 91:
                txt[0][0] = 451; txt [0][1] = 364; txt [0][2] = 366;  txt [0][3] = 367;
                txt[1][0] = 452; txt [1][1] = 365; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 453; txt [2][1] = 76; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 454; txt [3][1] = 76; txt [3][2] = 0; txt [3][3] = 0;
                break;

            // Row 32 is the route for the [maintenance] answer on row 0.
            case 92:
                txt[0][0] = 455; txt [0][1] = 368; txt [0][2] = 369;  txt [0][3] = 0;
                txt[1][0] = 456; txt [1][1] = 370; txt [1][2] = 371;  txt [1][3] = 0;
                txt [2][0] = 457; txt [2][1] = 3; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 458; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [32][0] = 459; txt [32][1] = 370; txt [32][2] = 0; txt [32][3] = 0;
                txt [5][0] = 460; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                break;

            // Row 44 is the mediator screen reached through [weapons]. Row 4 holds the two
            // suggestions.
            case 93:
                txt[0][0] = 461; txt [0][1] = 372; txt [0][2] = 373;  txt [0][3] = 0;
                txt[1][0] = 462; txt [1][1] = 8; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 463; txt [2][1] = 374; txt [2][2] = 375;  txt [2][3] = 0;
                txt [44][0] = 464; txt [44][1] = 376; txt [44][2] = 0; txt [44][3] = 0;
                txt [4][0] = 465; txt [4][1] = 377; txt [4][2] = 378;  txt [4][3] = 0;
                txt [5][0] = 466; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                txt [6][0] = 467; txt [6][1] = 374; txt [6][2] = 0; txt [6][3] = 0;
                txt [7][0] = 468; txt [7][1] = 3; txt [7][2] = 0; txt [7][3] = 0;
                break;

            // A single row: the rite-of-passage fight.
            case 94:
                txt[0][0] = 469; txt [0][1] = 8; txt [0][2] = 0; txt [0][3] = 0;
                break;

            // Row 0 puts "Leave" in column 3. Row 1 reuses option 108, "Hail the ship.", from
            // encounter 28's range.
            case 95:
                txt[0][0] = 470; txt [0][1] = 379; txt [0][2] = 380;  txt [0][3] = 3;
                txt[1][0] = 471; txt [1][1] = 380; txt [1][2] = 108; txt [1][3] = 0;
                txt [2][0] = 472; txt [2][1] = 8; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 473; txt [3][1] = 370; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 474; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 475; txt [5][1] = 8; txt [5][2] = 0; txt [5][3] = 0;
                break;

            // Row 2 offers blowing the door open or [offense]. Row 27 is the precise-hits result.
            case 96:
                txt[0][0] = 476; txt [0][1] = 381; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 477; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 478; txt [2][1] = 382; txt [2][2] = 383;  txt [2][3] = 0;
                txt [3][0] = 479; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 480; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [27][0] = 481; txt [27][1] = 3; txt [27][2] = 0; txt [27][3] = 0;
                break;

            // Row 38 is the [medical] cure, with "Disperse the cure". Rows 2 to 4 are the
            // quarantine path.
            case 97:
                txt[0][0] = 482; txt [0][1] = 384; txt [0][2] = 385;  txt [0][3] = 0;
                txt[1][0] = 483; txt [1][1] = 386; txt [1][2] = 387; txt [1][3] = 0;
                txt [2][0] = 484; txt [2][1] = 59; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 485; txt [3][1] = 3; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 486; txt [4][1] = 45; txt [4][2] = 0; txt [4][3] = 0;
                txt [38][0] = 487; txt [38][1] = 388; txt [38][2] = 0; txt [38][3] = 0;
                txt [6][0] = 488; txt [6][1] = 389; txt [6][2] = 0; txt [6][3] = 0;
                break;

            // A single row: the moon ambush, with "Prepare to defend the ship.".
            case 98:
                txt[0][0] = 489; txt [0][1] = 60; txt [0][2] = 0; txt [0][3] = 0;
                break;

            // Race encounter. Row 0 offers betting or racing, and rows 1 to 4 are the betting
            // path. Rows 5 and 6 are the class and pilot choices for the standard race, and row 45
            // the pilot choice for the pro race. Row 8 is cleared to zeros.
            case 99:
                txt[0][0] = 490; txt [0][1] = 390; txt [0][2] = 398;  txt [0][3] = 0;
                txt[1][0] = 491; txt [1][1] = 391; txt [1][2] = 392;  txt [1][3] = 393;
                txt [2][0] = 492; txt [2][1] = 59; txt [2][2] = 0;  txt [2][3] = 0;
                txt [3][0] = 493; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [4][0] = 494; txt [4][1] = 3; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 495; txt [5][1] = 394; txt [5][2] = 397;  txt [5][3] = 0;
                txt [6][0] = 496; txt [6][1] = 395; txt [6][2] = 396;  txt [6][3] = 0;
                txt [7][0] = 497; txt [7][1] = 59; txt [7][2] = 0;  txt [7][3] = 0;
                txt [8][0] = 0; txt [8][1] = 0; txt [8][2] = 0;  txt [8][3] = 0;
                txt [9][0] = 498; txt [9][1] = 3; txt [9][2] = 0;  txt [9][3] = 0;
                txt [10][0] = 499; txt [10][1] = 3; txt [10][2] = 0; txt [10][3] = 0;
                txt [29][0] = 500; txt [29][1] = 59; txt [29][2] = 0; txt [29][3] = 0;
                txt [12][0] = 498; txt [12][1] = 3; txt [12][2] = 0; txt [12][3] = 0;
                txt [45][0] = 501; txt [45][1] = 395; txt [45][2] = 396; txt [45][3] = 0;
                txt [13][0] = 502; txt [13][1] = 59; txt [13][2] = 0;  txt [13][3] = 0;
                txt [14][0] = 503; txt [14][1] = 3; txt [14][2] = 0;  txt [14][3] = 0;
                txt [15][0] = 504; txt [15][1] = 3; txt [15][2] = 0; txt [15][3] = 0;
                txt [30][0] = 505; txt [30][1] = 59; txt [30][2] = 0; txt [30][3] = 0;
                txt [17][0] = 506; txt [17][1] = 3; txt [17][2] = 0; txt [17][3] = 0;
                break;

            // Row 36 is the countered hack, with "Now fight and get those sensors!".
            case 100:
                txt[0][0] = 508; txt [0][1] = 59; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 509; txt [1][1] = 400; txt [1][2] = 401; txt [1][3] = 0;
                txt [36][0] = 510; txt [36][1] = 402; txt [36][2] = 0; txt [36][3] = 0;
                break;

            // Two rows: the galactic core, then the ship guarding it.
            case 101:
                txt[0][0] = 511; txt [0][1] = 59; txt [0][2] = 0;  txt [0][3] = 0;
                txt[1][0] = 512; txt [1][1] = 403; txt [1][2] = 0;  txt [1][3] = 0;
                break;

            // Row 0's two options lead either to the salvage rows 1 to 3 and 37 or to the research
            // rows 4 and 5.
            case 150:
                txt[0][0] = 513; txt [0][1] = 404; txt [0][2] = 405;  txt [0][3] = 0;
                txt[1][0] = 514; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 515; txt [2][1] = 406; txt [2][2] = 407;  txt [2][3] = 0;
                txt [3][0] = 516; txt [3][1] = 3; txt [3][2] = 0;  txt [3][3] = 0;
                txt [37][0] = 517; txt [37][1] = 3; txt [37][2] = 0;  txt [37][3] = 0;
                txt [4][0] = 518; txt [4][1] = 3; txt [4][2] = 0;  txt [4][3] = 0;
                txt [5][0] = 519; txt [5][1] = 3; txt [5][2] = 0; txt [5][3] = 0;
                break;

            // A single row: a pirate that has not seen you, with leave or attack.
            case 151:
                txt[0][0] = 521; txt [0][1] = 408; txt [0][2] = 409;  txt [0][3] = 0;
                break;

            // A single row: the trader in the convoy, with "Agree to trade".
            case 152:
                txt[0][0] = 522; txt [0][1] = 410; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            // Rows 1 to 3 are the three things the radio signal can turn out to be.
            case 153:
                txt[0][0] = 523; txt [0][1] = 412; txt [0][2] = 413;  txt [0][3] = 0;
                txt[1][0] = 524; txt [1][1] = 414; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 525; txt [2][1] = 415; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 526; txt [3][1] = 8; txt [3][2] = 0; txt [3][3] = 0;
                break;

            // A single row using text 520 with "Leave."; getProgression has no case for 154, so
            // the option gets 0.
            case 154:
                txt[0][0] = 520; txt [0][1] = 3; txt [0][2] = 0; txt [0][3] = 0;
                break;

            // Row 31 is the [maintenance] result. Rows 1 and 2 are the outcomes of sending crew.
            case 155:
                txt[0][0] = 528; txt [0][1] = 418; txt [0][2] = 421;  txt [0][3] = 0;
                txt[1][0] = 529; txt [1][1] = 419; txt [1][2] = 0;  txt [1][3] = 0;
                txt [2][0] = 530; txt [2][1] = 420; txt [2][2] = 0; txt [2][3] = 0;
                txt [31][0] = 531; txt [31][1] = 419; txt [31][2] = 0; txt [31][3] = 0;
                break;

            // Row 0 holds three options, with refusal last. Row 1 is the completed exchange.
            case 156:
                txt[0][0] = 533; txt [0][1] = 417; txt [0][2] = 422;  txt [0][3] = 423;
                txt[1][0] = 534; txt [1][1] = 3; txt [1][2] = 0; txt [1][3] = 0;
                break;

            // Row 45 reuses text 63, the escape message, with option 0, so its single button has a
            // blank label.
            case 157:
                txt[0][0] = 535; txt [0][1] = 8; txt [0][2] = 425;  txt [0][3] = 0;
                txt[45][0] = 63; txt [45][1] = 0; txt [45][2] = 0;  txt [45][3] = 0;
                break;

            // A single row: the trader's depot.
            case 158:
                txt[0][0] = 536; txt [0][1] = 426; txt [0][2] = 0;  txt [0][3] = 0;
                break;

            // A single row: the drifting cargo unit, with "Leave.".
            case 159:
                txt[0][0] = 537; txt [0][1] = 3; txt [0][2] = 0; txt [0][3] = 0;
                break;

            // A single row: the gas cloud, with "Continue exploring".
            case 160:
                txt[0][0] = 538; txt [0][1] = 428; txt [0][2] = 0; txt [0][3] = 0;
                break;

            // Cases 161 to 165 clear rows 0 to 5 to zeros, so they show text 0 and no options.
            // Rows 6 and above keep earlier values.
            case 161:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 162:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 163:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 164:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            case 165:
                txt[0][0] = 0; txt [0][1] = 0; txt [0][2] = 0; txt [0][3] = 0;
                txt[1][0] = 0; txt [1][1] = 0; txt [1][2] = 0; txt [1][3] = 0;
                txt [2][0] = 0; txt [2][1] = 0; txt [2][2] = 0; txt [2][3] = 0;
                txt [3][0] = 0; txt [3][1] = 0; txt [3][2] = 0; txt [3][3] = 0;
                txt [4][0] = 0; txt [4][1] = 0; txt [4][2] = 0; txt [4][3] = 0;
                txt [5][0] = 0; txt [5][1] = 0; txt [5][2] = 0; txt [5][3] = 0;
                break;

            // Any other number changes nothing and returns txt exactly as the last call left it.
            default:
                break;
        }
        // Returns the same shared array on every call, so a caller holding it sees whatever the
        // next call writes.
        return txt;
    }

    // Fills the progression table for the given encounter and returns it. Row r goes with row r of
    // getEncounterText; columns 1 to 3 hold what options 1 to 3 lead to (0 ends the encounter, 1 to 24 a row,
    // 25 to 49 a speech check, 50 to 55 loot, 100 to 115 a fight, 150 a trade). Numbers with no encounter
    // give an all-zero table.
    public static int [][] getProgression(int eNum)
    {
        // A new array on every call, so destinations from a previous encounter cannot leak in, and
        // every cell a case does not set is 0. Random draws happen once per call, so two calls for
        // the same encounter can send the same option to different rows. Any earlier array is left
        // as its holder last saw it.
        prog = new int [50][5];
        // Cases exist for 1 to 14, 16 to 28, 30, 50 to 67, 69 to 98, 100, 101, 150 to 153 and 155
        // to 160. Any other number falls through with no match and returns the all-zero table.
        switch (eNum)
        {
            // On row 0, option 1 goes to row 1, 2 or 3 by Vars.rand, option 9 goes to row 8 or 9,
            // and option 14 stays 0. The light flag is drawn once and decides both answers on row
            // 3. If light is true, "For light" leads to row 4 (then 50) and "For dark" to row 5
            // (then 100). If light is false, they lead to row 7 (then 100) and row 6 (then 51).
            case 1: {
                boolean light = Vars.rand(0, 1) == 0;
                prog [0][1] = Vars.rand(1, 3); prog [0][2] = Vars.rand(8, 9);
                prog [1][1] = 100;
                prog [3][1] = light ? 4 : 7; prog [3][2] = light ? 5 : 6;
                prog [4][1] = 50;
                prog [5][1] = 100;
                prog [6][1] = 51;
                prog [7][1] = 100;
                prog [8][1] = 100;
                prog [9][1] = 10;
                // Row 9's "Power down weapons" leads to row 10. There "Inquire" goes to row 11
                // (then 52) or row 12 (then 100), depending on Vars.rand(11, 12), and "Decline"
                // stays 0.
                prog [10][1] = Vars.rand(11, 12);
                prog [11][1] = 52;
                prog [12][1] = 100;
                break; }
            // nature picks the stranger once. Its value sends "Move in closer" to row 2, 3 or 8,
            // and the [sensors] option to row 9, 10 or 11, whose single option then leads back to
            // that same row. Example: nature 1 gives prog[1][1] = 3 and prog[1][3] = 10, and row
            // 10 leads on to row 3, so both paths meet at the distress row.
            case 2: {
                // 0 hostile, 1 in distress, 2 researchers; the scan results stand at rows 9 to 11
                int nature = Vars.rand(0, 2);
                prog [0][1] = 1;
                prog [1][1] = nature == 2 ? 8 : 2 + nature; prog [1][3] = 9 + nature;
                prog [2][1] = 100;
                // Row 3 is the distress screen. Guiding them goes to row 4 (50 on leaving) or row
                // 5, attacking gives 110, and [maintenance] goes to row 7 and then 51. From row 5,
                // asking for a reward reaches row 6, where attacking is 100 and "Leave them be"
                // stays 0.
                prog [3][1] = Vars.rand(4, 5); prog [3][2] = 110; prog [3][3] = 7;
                prog [4][1] = 50;
                prog [5][2] = 6;
                prog [6][2] = 100;
                prog [7][1] = 51;
                prog [9][1] = 2;
                prog [10][1] = 3;
                prog [11][1] = 8;
                break; }
            // Investigating reaches row 1 if Vars.rand(0, 1) returns 0, otherwise row 5, the
            // debris, which gives 52. From row 1, gathering draws rows 2 to 4. Row 2 has no entry,
            // so its "Leave" gives 0, while rows 3 and 4 give 50 and 51.
            case 3:
                prog [0][1] = Vars.rand(0, 1) == 0 ? 1 : 5;
                prog [1][1] = Vars.rand(2, 4);
                prog [3][1] = 50;
                prog [4][1] = 51;
                prog [5][1] = 52;
                break;
            // Row 0's single option goes to row 1 (weapons surge, then 100) or row 2 (the dead
            // ship). Scavenging row 2 draws row 3, which has no entry and ends at 0, or row 4,
            // which gives 50. Row 2's "Leave" stays 0.
            case 4:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 100;
                prog [2][1] = Vars.rand(3, 4);
                prog [4][1] = 50;
                break;
            // Scrapping the drone always reaches row 5 and then 51. Repairing it draws row 2
            // (hostile, 100), row 3 (crash, 0) or row 4 (pod, 50), so repair is the only option
            // here with a random result.
            case 5:
                prog [0][1] = 1;
                prog [1][1] = 5; prog [1][2] = Vars.rand(2, 4);
                prog [2][1] = 100;
                prog [4][1] = 50;
                prog [5][1] = 51;
                break;
            // Standard scanning draws row 1 (0) or row 2 (50). [research] always opens row 33,
            // whose two options go to rows 4 and 5 and on to 51 and 52. Row 33 is reached only
            // through row 0's column 2.
            case 6:
                prog [0][1] = Vars.rand(1, 2); prog [0][2] = 33;
                prog [2][1] = 50;
                prog [4][1] = 51;
                prog [5][1] = 52;
                prog [33][1] = 4; prog [33][2] = 5;
                break;
            // "Get to work" draws row 1 or row 2. Only row 2, the information chip, has an entry,
            // so the draw alone decides between 0 and 50.
            case 7:
                prog [0][1] = Vars.rand(1, 2);
                prog [2][1] = 50;
                break;
            // The research option draws row 1 (fuel, 50 on leaving) or row 2. On row 2 only the
            // [research] option in column 2 has a destination: row 34, whose single option gives
            // 51.
            case 8:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 50;
                prog [2][2] = 34;
                prog [34][1] = 51;
                break;
            // A single screen; its only option gives 100.
            case 9:
                prog [0][1] = 100;
                break;
            // Investigating draws rows 1 to 3. Row 1 (ship's log) gives 50, row 2 has no entry and
            // gives 0, and row 3, the trap, gives 100. Row 0's leave option in column 2 stays 0.
            case 10:
                prog [0][1] = Vars.rand(1, 3);
                prog [1][1] = 50;
                prog [3][1] = 100;
                break;
            // "Charge weapons" gives 100. The [engines] option reaches row 45, whose "Leave" is
            // unset and ends at 0.
            case 11:
                prog [0][1] = 100; prog [0][2] = 45;
                break;
            // A fixed chain with no random draw: "Hello" leads to row 1, "We cannot understand
            // you" to row 2, and "digits" to row 3, which ends at 0. "Try to analyze" on row 1
            // goes to row 4 and 0. Only row 0's [research] option reaches row 34 and then 150.
            case 12:
                prog [0][1] = 1; prog [0][2] = 34;
                prog [1][1] = 2; prog [1][2] = 4;
                prog [2][1] = 3;
                prog [34][1] = 150;
                break;
            // After row 0's "Continue", row 1 offers three choices. Defending gives 100. Trying to
            // leave draws row 2 (caught, 100) or row 3 (escape, 0 on leaving). [engines] goes to
            // row 45 and 0. Plain fleeing avoids 100 only when Vars.rand picks row 3.
            case 13:
                prog [0][1] = 1;
                prog [1][1] = 100; prog [1][2] = Vars.rand(2, 3); prog [1][3] = 45;
                prog [2][1] = 100;
                break;
            // A single screen; option 8 gives 100.
            case 14:
                prog [0][1] = 100;
                break;
            // Investigating reaches row 1. Bringing the pod aboard draws rows 2 to 4, which give
            // 50, 0 or 51 on leaving. "Ignore" in column 2 stays 0.
            case 16:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 4);
                prog [2][1] = 50;
                prog [4][1] = 51;
                break;
            // Same shape as encounter 16, but the codes sit on rows 3 and 4. Leaving row 2 (dead
            // passengers) gives 0, row 3 (cryonic survivors) gives 50, and row 4 (the dancer)
            // gives 51.
            case 17:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 4);
                prog [3][1] = 50;
                prog [4][1] = 51;
                break;
            // Retrieving the pod reaches row 1 or row 4. Row 4's only label is "Leave", yet
            // prog[4][1] = 5 sends it to row 5 before 52, so a leave label does not always end the
            // encounter. On row 1, stasis goes to row 2 and 50, and [medical] goes to row 37 and
            // 51.
            case 18:
                prog [0][1] = Vars.rand(0, 1) == 0 ? 1 : 4;
                prog [1][1] = 2; prog [1][2] = 37;
                prog [2][1] = 50;
                prog [4][1] = 5;
                prog [5][1] = 52;
                prog [37][1] = 51;
                break;
            // Transmitting identification reaches row 1. There, preparing to fight gives 100, and
            // [shields] reaches row 41, whose escort option has no entry and ends at 0.
            // Threatening reaches row 3, where fending off gives 100 and [weapons] goes to row 4;
            // leaving row 4 gives 50. Nothing here is random.
            case 19:
                // the threat's result stands at row 4
                prog [0][1] = 1; prog [0][2] = 3;
                prog [1][1] = 100; prog [1][2] = 41;
                prog [3][1] = 100; prog [3][2] = 4;
                prog [4][1] = 50;
                break;
            // Each of row 1's three options has one fixed destination: the relic goes to row 2 and
            // 50, [research] to row 33 and 51, and [technology] to row 35 and 52. Rows 33 and 35
            // are reached only through columns 2 and 3.
            case 20:
                prog [0][1] = 1;
                prog [1][1] = 2; prog [1][2] = 33; prog [1][3] = 35;
                prog [2][1] = 50;
                prog [33][1] = 51;
                prog [35][1] = 52;
                break;
            // Assessing reaches row 1. Destroying the base gives 100, and contacting it draws row
            // 2 (direct trade, 150) or row 3 (docking). Following the docking instructions then
            // draws row 4, whose "Offensive maneuvers" gives 104, or row 5, which gives 150.
            // Example: draws of 3 then 4 give contact, follow, row 4, 104.
            case 21:
                prog [0][1] = 1;
                prog [1][1] = 100; prog [1][2] = Vars.rand(2, 3);
                prog [2][1] = 150;
                prog [3][1] = Vars.rand(4, 5);
                prog [4][1] = 104;
                prog [5][1] = 150;
                break;
            // Bringing the pod aboard reaches row 1, the relic, whose "Leave" gives 50.
            case 22:
                prog [0][1] = 1;
                prog [1][1] = 50;
                break;
            // A single screen; option 8 gives 100.
            case 23:
                prog [0][1] = 100;
                break;
            // Hailing and inquiring lead through rows 1 and 2. On row 2, "Wish them luck" is 0,
            // "Offer to help" goes to row 3, and [research] goes to row 34. Both rows show text
            // 115 with "Continue", but row 3 leads to row 4 and 50 while row 34 leads to row 6 and
            // 51. The duplicate row is what lets one screen have two outcomes.
            case 24:
                prog [0][1] = 1;
                prog [1][1] = 2;
                prog [2][2] = 3; prog [2][3] = 34;
                prog [3][1] = 4;
                prog [4][1] = 50;
                prog [6][1] = 51;
                prog [34][1] = 6;
                break;
            // Research reaches row 1. Its "Leave" in column 1 is unset and ends at 0. Only
            // [research] in column 2 reaches row 33, whose "Prepare to leave" gives 50.
            case 25:
                prog [0][1] = 1;
                prog [1][2] = 33;
                prog [33][1] = 50;
                break;
            // A single screen; "Trade." gives 150.
            case 26:
                prog [0][1] = 150;
                break;
            // "Wait" draws row 1 or row 2. On row 1, defending gives 100 and [weapons] reaches row
            // 3, the scared-off text, then 0. On row 2, the warning shot draws row 3 or row 4
            // (100), and [maintenance] reaches row 5, then row 6 through "Continue", then 50.
            case 27:
                // the threat's and the repair's results stand at rows 3 and 5
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 100; prog [1][2] = 3;
                prog [2][1] = Vars.rand(3, 4); prog [2][2] = 5;
                prog [4][1] = 100;
                prog [5][1] = 6;
                prog [6][1] = 50;
                break;
            // Hailing draws rows 1 to 3. Rows 1 and 2 both show "Fight the hostile ship" but map
            // it to 100 and 104, so the same label yields a different code depending on which text
            // was drawn. Row 3 gives 100, or reaches row 45 and 0 through [engines].
            case 28:
                prog [0][1] = Vars.rand(1, 3);
                prog [1][1] = 100;
                prog [2][1] = 104;
                prog [3][1] = 100; prog [3][2] = 45;
                break;
            // A single screen; "Fight the pirates." gives 100.
            case 30:
                prog [0][1] = 100;
                break;
            // Row 0's option reaches row 1, whose "Leave" stays 0. [technology] in column 2
            // reaches row 36, where "Wait" draws one of rows 3 to 7. Leaving rows 3 or 6 gives 0,
            // row 4 gives 50, row 5 gives 51 and row 7 gives 52. Example: a draw of 5 shows the
            // crystal text and then gives 51.
            case 50:
                prog [0][1] = 1;
                prog [1][2] = 36;
                prog [4][1] = 50;
                prog [5][1] = 51;
                prog [7][1] = 52;
                prog [36][1] = Vars.rand(3, 7);
                break;
            // Row 0's first option, the refusal to land, is unset and ends at 0; [technology]
            // reaches row 35. There, launching draws rows 2 to 4, giving 50, 0 or 0, while
            // improving the shield further always reaches row 36 and 51.
            case 51:
                prog [0][2] = 35;
                prog [2][1] = 50;
                prog [35][1] = Vars.rand(2, 4); prog [35][2] = 36;
                prog [36][1] = 51;
                break;
            // Investigating reaches row 1, where recovering the probe draws rows 2 to 4 and "Leave
            // the area" stays 0. Rows 2 and 3 give 50 and 51. Row 4, the arriving ship, draws row
            // 5 (100) or row 6, where leaving is 0 and fighting in column 2 gives 100.
            case 52:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 4);
                prog [2][1] = 50;
                prog [3][1] = 51;
                prog [4][1] = Vars.rand(5, 6);
                prog [5][1] = 100;
                prog [6][2] = 100;
                break;
            // Contact reaches row 1. Docking reaches row 2, the spinning station: careful docking
            // draws row 3 (then 50) or row 4 (then 51), abandoning them is 0, and compensating
            // reaches row 29. Stabilising draws row 6, which continues to row 8 and 51, or row 7
            // and 52.
            case 53:
                // "Compensate for spinning" goes to row 29, the pilot's result: a piloting check.
                prog [0][1] = 1;
                prog [1][1] = 2; prog [1][2] = Vars.rand(6, 7);
                prog [2][1] = Vars.rand(3, 4); prog [2][3] = 29;
                prog [3][1] = 50;
                prog [4][1] = 51;
                prog [6][1] = 8;
                prog [7][1] = 52;
                prog [8][1] = 51;
                prog [29][1] = 51;
                break;
            // Sending crew reaches row 1. Repairing draws row 2 (0) or row 3, the police;
            // recalling draws row 10 (100) or row 11 (0). On row 3, explaining draws row 4 (100)
            // or row 5, fighting is 100, and [engines] goes to row 45 and 0. From row 5,
            // maintaining position leads through rows 6 and 7 to 100, and running reaches row 8.
            case 54:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 3); prog [1][2] = Vars.rand(10, 11);
                prog [3][1] = Vars.rand(4, 5); prog [3][2] = 100; prog [3][3] = 45;
                prog [4][1] = 100;
                prog [5][1] = 6; prog [5][2] = 8;
                prog [6][1] = 7;
                prog [7][1] = 100;
                prog [8][1] = 100; prog [8][2] = 45;
                prog [10][1] = 100;
                break;
            // Detecting reaches row 1, where waiting draws row 2 (0) or row 3 (104), "Leave" is 0,
            // and the [technology] option reaches row 36. Blind tracking then draws row 5 (104) or
            // row 6 (0), while [sensors] goes to row 26. There, keeping up draws row 8 (50) or row
            // 9 (102), and [engines] goes to row 45, where fighting is 100.
            case 55:
                // Row 45's [weapons] option has no row 43 or 44; its result text is row 11.
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 3); prog [1][3] = 36;
                prog [3][1] = 104;
                prog [5][1] = 104;
                prog [8][1] = 50;
                prog [9][1] = 102;
                prog [11][1] = 110;
                prog [26][1] = Vars.rand(8, 9); prog [26][2] = 45;
                prog [36][1] = Vars.rand(5, 6); prog [36][2] = 26;
                prog [45][1] = 100; prog [45][2] = 11;
                break;
            // Fighting straight away gives 100. The [weapons] option reaches row 43, whose "Fight"
            // gives 110 instead.
            case 56:
                prog [0][1] = 100; prog [0][2] = 43;
                prog [43][1] = 110;
                break;
            // Investigating draws row 1 (the attacking ship) or row 2 (the satellite). On row 1,
            // bracing gives 102 and [piloting] reaches row 29 and then 100. Row 2's scan reaches
            // row 4, where dismantling draws rows 5 to 7 and leaving is 0; rows 6 and 7 share a
            // text but give 50 and 51. On row 5, fighting is 100 and apologising draws row 8 or
            // row 9.
            case 57:
                // Row 8's [materials] option has no row 47; its result is row 10, the fee as loot.
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 102; prog [1][2] = 29;
                prog [2][1] = 4;
                prog [4][1] = Vars.rand(5, 7);
                prog [5][1] = 100; prog [5][2] = Vars.rand(8, 9);
                prog [6][1] = 50;
                prog [7][1] = 51;
                prog [8][1] = 100; prog [8][2] = 10;
                prog [9][1] = 100;
                prog [10][1] = 52;
                prog [29][1] = 100;
                break;
            // Intervening reaches row 1, and staying out is 0. Siding with either faction reaches
            // row 2 or row 3, both ending at 100. Resolving peacefully reaches row 4. Listening to
            // the Reds first goes 5 then 7, and the Pinks first goes 6 then 16. Rows 7 and 16 show
            // the speeches in opposite order but carry the same suggestions, so the order heard
            // does not change the outcome.
            case 58:
                prog [0][1] = 1;
                prog [1][1] = 2; prog [1][2] = 3; prog [1][3] = 4;
                prog [2][1] = 100;
                prog [3][1] = 100;
                prog [4][1] = 5; prog [4][2] = 6;
                prog [5][1] = 7;
                prog [6][1] = 16;
                // The three suggestions: equality leads to row 8, then row 9 and 50; keeping the
                // word draws row 10 (then row 12 and 51) or row 11 (100); sharing technology
                // reaches row 13, where fighting is 100 and [weapons] goes through rows 44 and 15
                // to 52. Row 16 repeats these values with its own Vars.rand call, so change both
                // rows together.
                prog [7][1] = 8; prog [7][2] = Vars.rand(10, 11); prog [7][3] = 13;
                prog [8][1] = 9;
                prog [9][1] = 50;
                prog [10][1] = 12;
                prog [11][1] = 100;
                prog [12][1] = 51;
                prog [13][1] = 100; prog [13][2] = 44;
                prog [15][1] = 52;
                prog [16][1] = 8; prog [16][2] = Vars.rand(10, 11); prog [16][3] = 13;
                prog [44][1] = 15;
                break;
            // Collecting draws rows 1 to 3. Row 1 ends at 0 and row 3 at 50. Row 2 offers
            // investigating, which goes to row 4 and then 0, or [medical], which goes to row 37,
            // then row 6 and 51.
            case 59:
                prog [0][1] = Vars.rand(1, 3);
                prog [2][1] = 4; prog [2][2] = 37;
                prog [3][1] = 50;
                prog [6][1] = 51;
                prog [37][1] = 6;
                break;
            // Listening reaches row 1. Giving fuel draws row 2 (50) or row 3, where accepting the
            // training offer reaches row 4 and 51. Rejecting, in column 2 of row 1, is 0.
            case 60:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 3);
                prog [2][1] = 50;
                prog [3][1] = 4;
                prog [4][1] = 51;
                break;
            // Transmitting credentials draws row 1 (the attack, where defending gives 100) or row
            // 2 (the harmless check, whose "Leave" is 0).
            case 61:
                // Row 1's [weapons] option has no row 43 or 44 nor a result text: it fires first, 110.
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 100; prog [1][2] = 110;
                break;
            // Scanning reaches row 1, and leaving fast in column 2 is 0. The shields level is read
            // when getProgression runs, not when the option is picked. At Vars.UPG_SHIELDS_LEVEL 7
            // or more, row 1's option goes to row 41 and then 100. At 6 or less it gives 104
            // directly.
            case 62:
                // Row 1's only option is the [shields] check; if it would fail it leads to the fight.
                prog [0][1] = 1;
                prog [1][1] = Vars.UPG_SHIELDS_LEVEL >= 7 ? 41 : 104;
                prog [41][1] = 100;
                break;
            // Asking reaches row 1. Trying your luck draws rows 2 to 4, which give 51, 52 or 0.
            // The [weapons] option always reaches row 43 and 50.
            case 63:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 4); prog [1][2] = 43;
                prog [2][1] = 51;
                prog [3][1] = 52;
                prog [43][1] = 50;
                break;
            // "Continue" reaches row 1, whose battle-stations option gives 100.
            case 64:
                prog [0][1] = 1;
                prog [1][1] = 100;
                break;
            // "Continue" draws row 1, where fighting gives 100, or row 2, the warning shot. On row
            // 2, leaving peacefully in column 1 is 0 and retaliating in column 2 is 100.
            case 65:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 100;
                prog [2][2] = 100;
                break;
            // Investigating draws row 1 or row 2. On row 1, scrapping draws row 3 (another ship,
            // then 100) or row 4 (50), and leaving is 0. On row 2, the rescue reaches row 5 and
            // 52.
            case 66:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = Vars.rand(3, 4);
                prog [2][1] = 5;
                prog [3][1] = 100;
                prog [4][1] = 50;
                prog [5][1] = 52;
                break;
            // Decoding reaches row 1. Brute force draws rows 2 to 4, while [research] goes to row
            // 34 and 52. Row 2 is a fight (100), row 3 ends at 0, and row 4 is the puzzle. Its
            // three answers map to rows 5, 5 and 6, so only column 3 reaches row 6 and 52.
            case 67:
                // Since 1=5, 5=1: the answer "1" is the right one.
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 4); prog [1][2] = 34;
                prog [2][1] = 100;
                prog [4][1] = 5; prog [4][2] = 5; prog [4][3] = 6;
                prog [6][1] = 52;
                prog [34][1] = 52;
                break;
            // A single screen; exchanging goods gives 150.
            case 69:
                prog [0][1] = 150;
                break;
            // Requesting a trade reaches row 1 and 150. Raiding reaches row 2 and 100. Nothing
            // here is random.
            case 70:
                prog [0][1] = 1; prog [0][2] = 2;
                prog [1][1] = 150;
                prog [2][1] = 100;
                break;
            // Destroying the pirates gives 100. Leaving, in column 2, is 0.
            case 71:
                prog [0][1] = 100;
                break;
            // "Continue" draws row 1 (the raider) or row 2 (the slaver). On row 1, fighting is
            // 100, plundering draws row 3 (50), row 4 (100) or row 5 (52), and not intervening in
            // column 3 is 0. On row 2, fighting is 100 and leaving in column 2 is 0.
            case 72:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 100; prog [1][2] = Vars.rand(3, 5);
                prog [2][1] = 100;
                prog [3][1] = 50;
                prog [4][1] = 100;
                prog [5][1] = 52;
                break;
            // "Continue" reaches row 1. "Yes" draws row 2 (gift, 50) or row 3 (100). "No" reaches
            // row 4, where "Yes" goes to row 5 and 51, and "No" draws row 6 (100) or row 7 (0).
            case 73:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 3); prog [1][2] = 4;
                prog [2][1] = 50;
                prog [3][1] = 100;
                prog [4][1] = 5; prog [4][2] = Vars.rand(6, 7);
                prog [5][1] = 51;
                prog [6][1] = 100;
                break;
            // Gathering data reaches row 1 and 50. Landing reaches row 2, then one of rows 3 to 5.
            // Row 3 leads to row 6, the injured crew, where saving them goes to row 7 and 52, and
            // [medical] goes to row 37 and 0. Row 4 leads to row 9 and 51. On row 5, promoting
            // peace draws row 10, which also leads to row 6, or row 11 (0).
            case 74:
                prog [0][1] = 1; prog [0][2] = 2;
                prog [1][1] = 50;
                prog [2][1] = Vars.rand(3, 5);
                prog [3][1] = 6;
                prog [4][1] = 9;
                prog [5][1] = Vars.rand(10, 11);
                prog [6][1] = 7; prog [6][2] = 37;
                prog [7][1] = 52;
                prog [9][1] = 51;
                prog [10][1] = 6;
                break;
            // Offering help reaches row 1. Agreeing shows row 2, whose answers lead to row 3, row
            // 10 (0) or row 6 (0). On row 3, staring reaches row 4 and giving up reaches row 5;
            // row 4's option also goes to row 5, which ends at 0. [research] reaches row 34, where
            // column 1 leads to row 9 and 50, and the other two lead to row 10.
            case 75:
                prog [0][1] = 1;
                prog [1][1] = 2; prog [1][2] = 34;
                prog [2][1] = 3; prog [2][2] = 10; prog [2][3] = 6;
                prog [3][1] = 4; prog [3][2] = 5;
                prog [4][1] = 5;
                prog [9][1] = 50;
                prog [34][1] = 9; prog [34][2] = 10; prog [34][3] = 10;
                break;
            // Engaging gives 100. Leaving the ship alone is 0.
            case 76:
                prog [0][1] = 100;
                break;
            // Investigating reaches row 1. Rescuing draws row 2 (52) or row 3, the pursuing ship,
            // whose fight gives 100. Leaving them is 0.
            case 77:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 3);
                prog [2][1] = 52;
                prog [3][1] = 100;
                break;
            // Every path ends at 0. Listening reaches row 1, agreeing reaches row 2, and both
            // potato orders on row 2 reach row 3. Both dismissals, on rows 0 and 1, reach row 4.
            // No value of 50 or more is written.
            case 78:
                prog [0][1] = 1; prog [0][2] = 4;
                prog [1][1] = 2; prog [1][2] = 4;
                prog [2][1] = 3; prog [2][2] = 3;
                break;
            // Accepting draws row 1 (50) or row 2, the owners. Telling the truth reaches row 3,
            // where giving the fuel goes to row 4 and 51 and refusing goes to row 5 and 100. Lying
            // draws row 6 (52) or row 7 (100). Leaving row 0 is 0.
            case 79:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 50;
                prog [2][1] = 3; prog [2][2] = Vars.rand(6, 7);
                prog [3][1] = 4; prog [3][2] = 5;
                prog [4][1] = 51;
                prog [5][1] = 100;
                prog [6][1] = 52;
                prog [7][1] = 100;
                break;
            // Studying reaches row 1. Wrapping up goes to row 2 and 52; abducting draws row 3 (51)
            // or row 4, the escape. On row 4, fighting draws row 5 (0) or row 6 (50), and
            // [defense] reaches row 28. There, venting goes to row 8 (0) and [medical] to row 37
            // and 51.
            case 80:
                prog [0][1] = 1;
                prog [1][1] = 2; prog [1][2] = Vars.rand(3, 4);
                prog [2][1] = 52;
                prog [3][1] = 51;
                prog [4][1] = Vars.rand(5, 6); prog [4][2] = 28;
                prog [6][1] = 50;
                prog [28][1] = 8; prog [28][2] = 37;
                prog [37][1] = 51;
                break;
            // Accepting the duel gives 100. Declining reaches row 1, where "Now it's on" gives 100
            // and "Leave" in column 2 is 0.
            case 81:
                prog [0][1] = 100; prog [0][2] = 1;
                prog [1][1] = 100;
                break;
            // "Continue" draws row 1 or row 2. Both hold only option 8 and both give 100, so the
            // draw changes only the text.
            case 82:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 100;
                prog [2][1] = 100;
                break;
            // Contact draws rows 1 to 3. Row 1 gives 104. Row 2's evasion goes to row 4 and 52.
            // Row 3's "Continue" draws row 5 (crate, 50) or row 6 (bomb), whose escape gives 52.
            case 83:
                // 104: the enemy fires first; rows 4 and 6 both tell of hull damage (reward 3)
                prog [0][1] = Vars.rand(1, 3);
                prog [1][1] = 104;
                prog [2][1] = 4;
                prog [3][1] = Vars.rand(5, 6);
                prog [4][1] = 52;
                prog [5][1] = 50;
                prog [6][1] = 52;
                break;
            // "Continue" reaches row 1. Seeing the damage draws row 2 (50) or row 3 (51).
            // [medical] reaches row 37 and 52.
            case 84:
                prog [0][1] = 1;
                prog [1][1] = Vars.rand(2, 3); prog [1][2] = 37;
                prog [2][1] = 50;
                prog [3][1] = 51;
                prog [37][1] = 52;
                break;
            // Researching the comet draws row 1 (51), row 2 (100) or row 3 (52). Every row has a
            // code, so this encounter never ends at 0.
            case 85:
                prog [0][1] = Vars.rand(1, 3);
                prog [1][1] = 51;
                prog [2][1] = 100;
                prog [3][1] = 52;
                break;
            // A single screen; hailing the trader gives 150.
            case 86:
                prog [0][1] = 150;
                break;
            // Investigating draws row 1 or row 2. Each has a single option that leads on: row 1 to
            // row 3 and 50, row 2 to row 4 and 51.
            case 87:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 3;
                prog [2][1] = 4;
                prog [3][1] = 50;
                prog [4][1] = 51;
                break;
            // A single screen; fighting gives 100.
            case 88:
                prog [0][1] = 100;
                break;
            // Moving in draws rows 1 to 3. Row 1 gives 104. Row 2's plain option is 0, and
            // [research] reaches row 33, where promising help goes to row 4 (50) and [maintenance]
            // goes to row 31 (50). Row 3's rescue draws row 5 (51) or row 6 (52).
            case 89:
                prog [0][1] = Vars.rand(1, 3);
                prog [1][1] = 104;
                prog [2][2] = 33;
                prog [3][1] = Vars.rand(5, 6);
                prog [4][1] = 50;
                prog [5][1] = 51;
                prog [6][1] = 52;
                prog [31][1] = 50;
                prog [33][1] = 4; prog [33][2] = 31;
                break;
            // Uses the same first texts as encounter 89, but moving in always reaches row 1 and
            // then 104.
            case 90:
                prog [0][1] = 1;
                prog [1][1] = 104;
                break;
            // Every branch ends in a fight. Accepting leads through rows 1 and 2 to 100, refusing
            // reaches row 3 and 100, and attacking gives 110 at once.
            case 91:
                prog [0][1] = 1; prog [0][2] = 3; prog [0][3] = 110;
                prog [1][1] = 2;
                prog [2][1] = 100;
                prog [3][1] = 100;
                break;
            // "Of course" reaches row 1, where agreeing draws row 2 or row 3 and declining is 0.
            // [maintenance] reaches row 32, whose "Agree" goes to row 5. No value of 50 or more is
            // written, so every path ends at 0.
            case 92:
                prog [0][1] = 1; prog [0][2] = 32;
                prog [1][1] = Vars.rand(2, 3);
                prog [32][1] = 5;
                break;
            // Staying out, in column 1, is 0. Helping draws row 1 (100) or row 2. On row 2,
            // leaving is 0 and [weapons] reaches row 44, then row 4. Each of row 4's two
            // suggestions makes its own Vars.rand(5, 7) call, leading to row 5 (100), row 6 (0) or
            // row 7 (50).
            case 93:
                prog [0][2] = Vars.rand(1, 2);
                prog [1][1] = 100;
                prog [2][2] = 44;
                prog [4][1] = Vars.rand(5, 7); prog [4][2] = Vars.rand(5, 7);
                prog [5][1] = 100;
                prog [7][1] = 50;
                prog [44][1] = 4;
                break;
            // A single screen; option 8 gives 100.
            case 94:
                prog [0][1] = 100;
                break;
            // Taking the rite reaches row 1; attacking is 100 and leaving, in column 3, is 0. On
            // row 1, attacking reaches row 2 and 100, while hailing reaches row 3, where agreeing
            // draws row 4 or row 5.
            case 95:
                // Helping the miner either earns its payment (row 4) or fails the rite (row 5)
                prog [0][1] = 1; prog [0][2] = 100;
                prog [1][1] = 2; prog [1][2] = 3;
                prog [2][1] = 100;
                prog [3][1] = Vars.rand(4, 5);
                prog [4][1] = 50;
                prog [5][1] = 100;
                break;
            // Investigating draws row 1 (data pack, 50) or row 2. Blowing the door draws row 3
            // (51) or row 4 (50). [offense] reaches row 27 and 50.
            case 96:
                prog [0][1] = Vars.rand(1, 2);
                prog [1][1] = 50;
                prog [2][1] = Vars.rand(3, 4); prog [2][2] = 27;
                prog [3][1] = 51;
                prog [4][1] = 50;
                prog [27][1] = 50;
                break;
            // Helping reaches row 1, and leaving is 0. Quarantine reaches row 2, whose "Continue"
            // draws row 3 (0) or row 4 (50). [medical] reaches row 38, then row 6 and 51.
            case 97:
                prog [0][1] = 1;
                prog [1][1] = 2; prog [1][2] = 38;
                prog [2][1] = Vars.rand(3, 4);
                prog [4][1] = 50;
                prog [6][1] = 51;
                prog [38][1] = 6;
                break;
            // A single screen; defending gives 104.
            case 98:
                prog [0][1] = 104;
                break;
            // "Continue" reaches row 1. Fighting at once gives 104. The [technology] option
            // reaches row 36, whose fight gives 100, so countering the hack changes the code from
            // 104 to 100.
            case 100:
                prog [0][1] = 1;
                prog [1][1] = 104; prog [1][2] = 36;
                prog [36][1] = 100;
                break;
            // "Continue" reaches row 1, whose fight gives 100.
            case 101:
                prog [0][1] = 1;
                prog [1][1] = 100;
                break;
            // Dismantling draws row 1 (50) or row 2, the self-destruct. Researching draws row 4
            // (51) or row 5 (0). On row 2, assessing goes to row 3 and [medical] to row 37, and
            // both end at 0.
            case 150:
                prog [0][1] = Vars.rand(1, 2); prog [0][2] = Vars.rand(4, 5);
                prog [1][1] = 50;
                prog [2][1] = 3; prog [2][2] = 37;
                prog [4][1] = 51;
                break;
            // Leaving, in column 1, is 0. Attacking, in column 2, gives 110.
            case 151:
                prog [0][2] = 110;
                break;
            // A single screen; agreeing to trade gives 150.
            case 152:
                prog [0][1] = 150;
                break;
            // Investigating draws rows 1 to 3: row 1 ends at 0, row 2 gives 50, and row 3, the
            // trap, gives 104. Staying clear is 0.
            case 153:
                prog [0][1] = Vars.rand(1, 3);
                prog [2][1] = 50;
                prog [3][1] = 104;
                break;
            // Sending crew draws row 1 (50) or row 2 (52). [maintenance] reaches row 31 and 51.
            case 155:
                prog [0][1] = Vars.rand(1, 2); prog [0][2] = 31;
                prog [1][1] = 50;
                prog [2][1] = 52;
                prog [31][1] = 51;
                break;
            // Attacking the slaver gives 100. Agreeing reaches row 1 and 50. Refusing, in column
            // 3, is 0.
            case 156:
                prog [0][1] = 100; prog [0][2] = 1;
                prog [1][1] = 50;
                break;
            // Fighting gives 100. The [engines] option reaches row 45.
            case 157:
                // Row 45 has no option label; 53 keeps its blank button clickable and ends the encounter
                prog [0][1] = 100; prog [0][2] = 45;
                prog [45][1] = 53;
                break;
            // A single screen; browsing gives 150.
            case 158:
                prog [0][1] = 150;
                break;
            // A single screen whose "Leave" gives 50 rather than 0.
            case 159:
                prog [0][1] = 50;
                break;
            // A single screen; "Continue exploring" gives 50.
            case 160:
                prog [0][1] = 50;
                break;
        }
        // Returns the object now held in prog. A later call swaps prog for a new array and never
        // alters this one.
        return prog;
    }

    // Fills the shared info table for the given encounter and returns it.
    public static int[] getEncounterInfo (int eNum)
    {

        // Only encounter 1 writes anything. Every other number returns info unchanged, so values
        // from an earlier encounter-1 call remain. Before prepareEncounters runs, info is null:
        // this returns null for other numbers and throws a NullPointerException for 1.
        switch (eNum)
        {
            case 1:
                // Slots 0 and 1 get 0 and 1. Slots 2 to 29 are never written here and keep the
                // zeros they had at allocation.
                info[0] = 0;
                info[1] = 1;
                break;

            default:
                break;
        }
        // Returns the shared array itself, as getEncounterText does with txt.
        return info;
    }

  /**
   * Maps an encounter text number to its narrative text, with a blank fallback for unknown numbers.
   */
  public static String getText(int textNo) {
    // A single space is the fallback for every number without a case, including 0 and the gap from
    // 136 to 219.
    String t = " ";
    // Each case only assigns t and breaks, so this lookup has no side effects and can be called in
    // any order, before or after the table builders.
    switch (textNo) {
      // Cases 1 to 135 serve encounters 1 to 30 and match the encounterText slots with the same
      // numbers, apart from spelling and line breaks.
      case 1:
        t = "As you approach the star, sensors detect a ship , amidst the heavy radiation. They detect you cand plot an intercept course.";
        break;
      case 2:
        // Here [transmission] and [end] sit on their own lines through \n, while the encounterText
        // version keeps them inline, so whatever shows this string gets those extra line breaks.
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
      // Numbers jump from 135 to 220, where encounter 50's texts begin. getEncounterText's cases
      // from 50 upward use only numbers from this upper range.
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
        // Question text for encounter 67's row 4. Its three answers are options 287 to 289, and
        // getProgression decides which of them counts.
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
        // The [research] puzzle on encounter 75's row 34. Its answers are options 318 to 320, and
        // only the first is routed to the reward row.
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
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 498:
        t = "Just as you approach the finish line, your ship gets in the first place, and you manage to win the race. You collect your winnings and prepare to leave.";
        break;
      case 499:
        t = "Your ship remains in the last place for the majority of the race, so to no one\"s surprise you cross the finish line last. No prize for you, so it\"s best to leave. ";
        break;
      case 500:
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 501:
        t = "You have chosen to enter the pro level race. Now you must choose a pilot. ";
        break;
      case 502:
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 503:
        t = "Your ship remains in the last place for the majority of the race, so to no one\"s surprise you cross the finish line last. No prize for you, so it\"s best to leave. ";
        break;
      case 504:
        t = "Your ship remains in the last place for the majority of the race, " +
          "so to no one\"s surprise you cross the finish line last. No prize for you, so it\"s best to leave. ";
        break;
      case 505:
        t = "The race begins and you hold on while your crew member navigates the ship through the intricate course. ";
        break;
      case 506:
        t = "Your pilot has no trouble staying ahead of the other contestants and manages " +
          "to win the race in the first place. Your ship is crowned the fastest in the system, and as a result you gain a hefty reward. ";
        break;
      case 507:
        // Used by encounter 62's row 41, the screen reached after the shields-level check.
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
      // Encounter 154's only text.
      case 520:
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
        t = "A slaver vessel is travelling nearby. They contact you and ask if you would like to buy some slaves for 50 materials. ";
        break;
      case 533:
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
      case 539:
        // Numbers 539 to 571 return a single space, the same as the default.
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
      // Any number not listed, including negatives, gets a single space.
      default:
        t = " ";
        break;
    }
    return t;
  }


	/**
	 * Maps an option number from columns 1 to 3 of getEncounterText's rows to its button label.
	 * Number 0 and any number without a case return a single space, so an unused column yields a
	 * blank label rather than null. This method keeps no state and needs no prior setup call.
	 */
	public static String getOptionText(int textNo){
		String optionText;
		switch (textNo) {
			// Covers the zeros written into unused option columns.
			case 0: optionText = " ";  break; //empty no text
			// Numbers 1 to 112 serve encounters 1 to 30 and match the encounterOptions slots of
			// the same numbers, up to punctuation and spacing.
			case 1:	optionText =  " Wait for the ship to come closer."; break;
			case 2: optionText =  " Charge weapons!";  break;
			// "Leave." is the shared exit label on many ending rows, but its destination comes
			// from prog. In encounter 18's row 4 it leads to another row, and in encounter 159 it
			// gives 50.
			case 3: optionText =  " Leave.";  break;
			case 4: optionText =  " For light."; break;
			case 5: optionText =  " Thank you, may be light be on your path, aswell.  (LEAVE)"; break;
			case 6: optionText =  " For dark.";  break;
			case 7: optionText =  " Yes, you honor us. (LEAVE)";  break;
			// A fight label reused on many screens across encounters 1 to 98. What it leads to
			// varies by row: 100, 102, 104 or 110.
			case 8:optionText =  " Prepare to fight!"; break;
			case 9:optionText =  " Prepare to fire as they enter combat range."; break;
			case 10:optionText =  " Power down weapons and decode the signal."; break;
			case 11:optionText =  " Inquire about \"gift\"."; break;
			case 12:optionText =  " Thank the ship\"s captain, and move on. (LEAVE)"; break;
			case 13:optionText =  " Decline, and politely, move on."; break;
			case 14:optionText =  " Leave before the ship reaches combat range."; break;
			case 15:optionText =  " Attempt to hail the ship. "; break;
			case 16:optionText =  " Move in closer."; break;
			case 17:optionText =  " Guide them further away from the star so they can begin repairing the ship."; break;
			case 18:optionText =  " Wish them luck, and get on your way. (LEAVE)"; break;
			case 19:optionText =  " Ask for a reward."; break;
			case 20:optionText =  " Leave them be."; break;
			case 21:optionText =  " Attack the ship and get the reward yourself."; break;
			case 22:optionText =  " This is easy prey. Attack and plunder the ship."; break;
			// Bracketed tags such as [maintenance] are only part of the label text. In this class,
			// only getProgression's case 62 ties such an option to a stat, Vars.UPG_SHIELDS_LEVEL.
			case 23:optionText =  " [maintenance] Offer your assistance in repairing the ship."; break;
			case 24:optionText =  " [sensors] Use your advanced sensors to scan the ship."; break;
			case 25:optionText =  " Move in and intercept."; break;
			case 26:optionText =  " Move in to contact the ship."; break;
			case 27:optionText =  " Leave before they detect you.";  break;
			case 28:optionText =  " Investigate the ship."; break;
			case 29:optionText =  " Gather whatever you can spare from the ship."; break;
			case 30:optionText =  " Stay safe and leave."; break;
			case 31:optionText =  " It might be a trap. Leave."; break;
			case 32:optionText =  " Investigate..."; break;
			case 33:optionText =  " Scavange the ship.";  break;
			case 34:optionText =  " Investigate..."; break;
			case 35:optionText =  " Scrap the drone for anything useful."; break;
			case 36:optionText =  " Try to repair and reactivate the drone."; break;
			case 37:optionText =  " It appears that it\"s navigation was damaged also. (LEAVE)"; break;
			case 38:optionText =  " Grab the pod and be on your way."; break;
			case 39:optionText =  " Use standard scanning procedure."; break;
			case 40:optionText =  " [research]  In depth research."; break;
			case 41:optionText =  " Use the info for upgrade points."; break;
			case 42:optionText =  " Use the info for a scientific paper."; break;
			case 43:optionText =  " Get to work."; break;
			case 44:optionText =  " Put your crew on research duty."; break;
			case 45:optionText =  " Prepare to leave."; break;
			case 46:optionText =  " Well that\"s it. Prepare to leave."; break;
			case 47:optionText =  " [research] Continue research."; break;
			case 48:optionText =  " Gather any info you can, and leave."; break;
			case 49:optionText =  " Prepare to defend!"; break;
			case 50:optionText =  " All personnel  to battle stations!"; break;
			case 51:optionText =  " It might be a trap. Better to leave."; break;
			case 52:optionText =  " [engines] Try to outrun them."; break;
			case 53:optionText =  " \" Umm.. Hello, we mean no harm.\""; break;
			case 54:optionText =  " \"We cannot understand you.\""; break;
			case 55:optionText =  " \"You are speaking in digits?\""; break;
			case 56:optionText =  " Try to analyze language."; break;
			case 57:optionText =  " [research] Decode the language.";  break;
			case 58:optionText =  " Agree to the trade exchange."; break;
			// A single-button continuation that appears on rows whose only destination is another
			// row.
			case 59:optionText =  " Continue \u2026"; break;
			case 60:optionText =  " Prepare to defend the ship."; break;
			case 61:optionText =  " Try to leave before it reaches combat range."; break;
			case 62:optionText =  " Defend the ship."; break;
			case 63:optionText =  " Celebrate your survival and leave."; break;
			case 64:optionText =  " [engines] Divert all power to engines and leave."; break;
			case 65:optionText =  " Investigate the signal."; break;
			case 66:optionText =  " Bring the pod aboard."; break;
			case 67:optionText =  " Ignore it and continue on your way."; break;
			case 68:optionText =  " Investigate the signal."; break;
			case 69:optionText =  " Bring the pod aboard."; break;
			case 70:optionText =  " Ignore it and continue on your way."; break;
			case 71:optionText =  " Retrieve the pod."; break;
			case 72:optionText =  " Put them on medicalTv stasis, until you can transfer them."; break;
			case 73:optionText =  " [medical] Cure the radiation poisoning.";  break;
			case 74:optionText =  " Offer them to join your crew."; break;
			case 75:optionText =  " Transmit identification information."; break;
			case 76:optionText =  " Prepare to fight the ship."; break;
			case 77:optionText =  " [shields] Explain that you will not comply and are very capable to defend yourself."; break;
			case 78:optionText =  " Agree to be escorted. (LEAVE)"; break;
			case 79:optionText =  " Threaten them."; break;
			case 80:optionText =  " Fend off the ship."; break;
			case 81:optionText =  " [weapons] Threaten them again and power up weapons.";  break;
			case 82:optionText =  " Leave the area."; break;
			case 83:optionText =  " Investigate\u2026"; break;
			case 84:optionText =  " Keep the salvage as a relic."; break;
			case 85:optionText =  " [research] Use the salvage to gather new insights into ship design."; break;
			case 86:optionText =  " [technology] Use the salvage in weapon development."; break;
			case 87:optionText =  " Assess the station\"s defenses."; break;
			case 88:optionText =  " Destroy the pirate base."; break;
			case 89:optionText =  " Contact the station for trading."; break;
			case 90:optionText =  " Trade."; break;
			case 91:optionText =  " Follow the instructions."; break;
			case 92:optionText =  " Offensive maneuvers !"; break;
			case 93:optionText =  " Leave the station alone."; break;
			case 94:optionText =  " Bring the pod aboard."; break;
			case 95:optionText =  " Hail them."; break;
			case 96:optionText =  " Inquire about research."; break;
			case 97:optionText =  " Wish them luck in their research and continue exploring."; break;
			case 98:optionText =  " Offer to help them."; break;
			case 99:optionText =  " [research] Use your research experience to help them."; break;
			case 100:optionText =  " Research\u2026"; break;
			case 101:optionText =  " [research] Continue to study the star."; break;
			case 102:optionText =  " Prepare to leave the area."; break;
			case 103:optionText =  " Wait for the ship to approach"; break;
			case 104:optionText =  " Defend the ship."; break;
			case 105:optionText =  " [weapons] Activate weapons threateningly."; break;
			case 106:optionText =  " Fire a warning shot."; break;
			case 107:optionText =  " [maintenance] Offer to repair the damage."; break;
			case 108:optionText =  " Hail the ship."; break;
			case 109:optionText =  " Fight the hostile ship."; break;
			case 110:optionText =  " Prepare to fight the hostile ship."; break;
			case 111:optionText =  " [engines] Outrun the ship."; break;
			case 112:optionText =  " Fight the pirates."; break;
			// Numbers jump from 112 to 200; 113 to 199 fall through to the default single space.
			case 200:optionText =  " Try to extract some fuel from the surface"; break;
			case 201:optionText =  " [technology] Send a shielded probe."; break;
			case 202:optionText =  " Wait\u2026"; break;
			case 203:optionText =  " Can\"t risk a landing, leave."; break;
			case 204:optionText =  " [technology] Send down a better shielded probe"; break;
			case 205:optionText =  " Launch the probe."; break;
			case 206:optionText =  " [technology] Further improve the shielding and then launch it."; break;
			case 207:optionText =  " Leave as fast possible"; break;
			case 208:optionText =  " Try to recover the probe"; break;
			case 209:optionText =  " Leave the area."; break;
			case 210:optionText =  " Fight the ship."; break;
			case 211:optionText =  " Try to contact them"; break;
			case 212:optionText =  " Try to dock with the station and rescue the survivors"; break;
			case 213:optionText =  " Try to dock carefully."; break;
			case 214:optionText =  " Don\"t risk it and leave them."; break;
			case 215:optionText =  " Compensate for spinning and dock."; break;
			case 216:optionText =  " Send some crew members to help stabilize the station"; break;
			case 217:optionText =  " Send some crew over to help."; break;
			case 218:optionText =  " Try your best to repair the damage."; break;
			case 219:optionText =  " Continue on your journey "; break;
			case 220:optionText =  " Try to explain yourself"; break;
			case 221:optionText =  " Maintain position"; break;
			case 222:optionText =  " Continue maintaining position"; break;
			case 223:optionText =  " Leave while you still can."; break;
			case 224:optionText =  " Try to run aswell"; break;
			case 225:optionText =  " [engines] Outrun them. "; break;
			case 226:optionText =  " Something\"s not right, recall the crew"; break;
			case 227:optionText =  " Try to detect where the signal is coming from"; break;
			case 228:optionText =  " Wait and see what happens."; break;
			case 229:optionText =  " Try to fight the ship."; break;
			case 230:optionText =  " Blindly track the source"; break;
			case 231:optionText =  " [sensors] Lock onto the source and track it."; break;
			case 232:optionText =  " Try to keep up with it"; break;
			case 233:optionText =  " [engines] Engines on full power!";  break;
			case 234:optionText =  " [weapons] Blast it out of the sky!"; break;
			case 235:optionText =  " Intervene"; break;
			case 236:optionText =  " [weapons] Blast them as they approach"; break;
			case 237:optionText =  " Fight "; break;
			case 238:optionText =  " Brace for impact!"; break;
			case 239:optionText =  " [piloting] Evasive manouvers!"; break;
			case 240:optionText =  " Try to aplologize"; break;
			case 241:optionText =  " Scan and ivestigate the sattelite"; break;
			case 242:optionText =  " Dismantle the sattelite"; break;
			case 243:optionText =  " Don\"t pay and fight the ship"; break;
			case 244:optionText =  " [materials] Agree to pay";  break;
			case 245:optionText =  "  Leave the area"; break;
			case 246:optionText =  " Stay out of it."; break;
			case 247:optionText =  " Side with the Reds"; break;
			case 248:optionText =  " Side with the Pinks"; break;
			case 249:optionText =  " Try to resolve this peacefully"; break;
			case 250:optionText =  " Fight with the Pinks ship."; break;
			case 251:optionText =  " Fight with the Reds ship."; break;
			case 252:optionText =  " Listen the Reds first"; break;
			case 253:optionText =  " Listen the Pinks first"; break;
			case 254:optionText =  " Now listen to the other side"; break;
			case 255:optionText =  " Suggest the rectification of the treaty for equality"; break;
			case 256:optionText =  " Suggest that the Pinks keep their word"; break;
			case 257:optionText =  " Suggest that the Reds share their technology for a fee";  break;
			case 258:optionText =  " Wish them prosperity and leave.";  break;
			case 259:optionText =  " Fight the Pinks ship."; break;
			case 260:optionText =  " Fight the Reds ship."; break;
			case 261:optionText =  " [weapons]  Disable them before they fire."; break;
			case 262:optionText =  " Try to collect some samples"; break;
			case 263:optionText =  " Investigate the problem"; break;
			case 264:optionText =  " [medical] Try to figure out a solution fast."; break;
			case 265:optionText =  " Listen to their request"; break;
			case 266:optionText =  " Give them the fuel"; break;
			case 267:optionText =  " Accept their offer.";  break;
			case 268:optionText =  " Reject and leave them be.";  break;
			case 269:optionText =  " Transmit your credentials"; break;
			case 270:optionText =  " [weapons] Fire the first shots! "; break;
			case 271:optionText =  " Scan the area"; break;
			case 272:optionText =  " [shields] Recover shields, and fight!";  break;
			case 273:optionText =  " Ask what they are up to. "; break;
			case 274:optionText =  " Try your luck to hit the asteroid"; break;
			case 275:optionText =  " [weapons] Show them how it\"s done."; break;
			case 276:optionText =  " Everyone to battlestations!";  break;
			case 277:optionText =  " Leave peacefully"; break;
			case 278:optionText =  " No one shots at you, teach them a lesson."; break;
			case 279:optionText =  " "; break;
			case 280:optionText =  " Scrap whatevere you can from the ship"; break;
			case 281:optionText =  " Defend yourself"; break;
			case 282:optionText =  " Rescue them"; break;
			case 283:optionText =  " Leave the ship alone and leave"; break;
			case 284:optionText =  " Decode the signal";  break;
			case 285:optionText =  " Use brute force"; break;
			case 286:optionText =  " [research] Use a quantum decryption algorithm"; break;
			// Options 287 to 289 are the three answers on encounter 67's puzzle row, in columns 1
			// to 3.
			case 287:optionText =  " 5"; break;
			case 288:optionText =  " 25";  break;
			case 289:optionText =  " 1";  break;
			case 290:optionText =  " Continue exploring";  break;
			case 291:optionText =  " Exchange goods";  break;
			case 292:optionText =  " Request a trade";  break;
			case 293:optionText =  " Raid the mining site"; break;
			case 294:optionText =  " Destroy the pirate ship";  break;
			case 295:optionText =  " Leave before they turn hostile"; break;
			case 296:optionText =  " Plunder the settlement"; break;
			case 297:optionText =  " Fight the pirates"; break;
			case 298:optionText =  " Don\"t intervene and leave ";  break;
			case 299:optionText =  " Yes";  break;
			case 300:optionText =  " Thank them and leave"; break;
			case 301:optionText =  " Prepare to fight!";  break;
			case 302:optionText =  " No"; break;
			case 303:optionText =  " Gather some data";  break;
			case 304:optionText =  " Land and amaze them";  break;
			case 305:optionText =  " Try to save them";  break;
			case 306:optionText =  "  [medical] Bring in the doctors quickly";  break;
			case 307:optionText =  " Promote peace";  break;
			case 308:optionText =  " Leave before this gets way out of hand"; break;
			case 309:optionText =  " Offer your help"; break;
			case 310:optionText =  " Agree"; break;
			case 311:optionText =  " [research] Call in the science guys";  break;
			case 312:optionText =  " Stare at  the question";  break;
			case 313:optionText =  " Shout out random noises"; break;
			case 314:optionText =  " It definitely is 42";  break;
			case 315:optionText =  " Stare with concentration"; break;
			case 316:optionText =  " Give up"; break;
			case 317:optionText =  " Leave them to their research"; break;
			// Options 318 to 320 are the three answers on encounter 75's row 34, in columns 1 to
			// 3.
			case 318:optionText =  " W6XZ15"; break;
			case 319:optionText =  " W6XY18";  break;
			case 320:optionText =  " W5YZ17"; break;
			case 321:optionText =  " J128ZB"; break;
			case 322:optionText =  " F128TB"; break;
			case 323:optionText =  " F96TB";  break;
			case 324:optionText =  " Engage the ship"; break;
			case 325:optionText =  " Leave the ship alone";  break;
			case 326:optionText =  " Rescue the survivors";  break;
			case 327:optionText =  " Leave them be"; break;
			case 328:optionText =  " Listen to him"; break;
			case 329:optionText =  " Send him back to his duties";  break;
			case 330:optionText =  " Agree to send a message to the chef";  break;
			case 331:optionText =  " Better boiled potatoes next time!";  break;
			case 332:optionText =  " Extra spices in the potatoes, just for laughs";  break;
			case 333:optionText =  " Send him away"; break;
			case 334:optionText =  " Accept"; break;
			case 335:optionText =  " Tell the truth";  break;
			case 336:optionText =  " Give them the fuel";  break;
			case 337:optionText =  " Refuse to give the fuel";  break;
			case 338:optionText =  " Lie";  break;
			case 339:optionText =  " Study the creatures";  break;
			case 340:optionText =  " Wrap things up and leave"; break;
			case 341:optionText =  " Abduct several specimens"; break;
			case 342:optionText =  " Fight them off "; break;
			case 343:optionText =  " [defense] Trap them along the corridors"; break;
			case 344:optionText =  " Vent the corridors"; break;
			case 345:optionText =  " [medical] Use a sleeping toxin";  break;
			case 346:optionText =  " Accept the challenge";  break;
			case 347:optionText =  " Decline"; break;
			case 348:optionText =  " Now it\"s on\u2026"; break;
			case 349:optionText =  " Try to make contact";  break;
			case 350:optionText =  " Try to evade the shots and leave."; break;
			case 351:optionText =  " Quickly get out of orbit and leave."; break;
			case 352:optionText =  " See damage extent "; break;
			case 353:optionText =  " [medical] Get those crew members quickly to the med bay";  break;
			case 354:optionText =  " Research the comet";  break;
			case 355:optionText =  " Hail the trader"; break;
			case 356:optionText =  " Gather some samples and leave"; break;
			case 357:optionText =  " Fight the pirate"; break;
			case 358:optionText =  " Move in and contact the ship";  break;
			case 359:optionText =  " Leave them alone as you can\"t understand them";  break;
			case 360:optionText =  " [research] Recode the language translator";  break;
			case 361:optionText =  " Promise to send help when you reach a port";  break;
			case 362:optionText =  " [maintenance] Repair their engines";  break;
			case 363:optionText =  " Rescue any survivors";  break;
			case 364:optionText =  " Accept to join them";  break;
			case 365:optionText =  " That waaay to much.."; break;
			case 366:optionText =  " Refuse them"; break;
			case 367:optionText =  " Rebels? Attack them quickly!"; break;
			case 368:optionText =  " Of course we know";  break;
			case 369:optionText =  " [maintenance] Vx 500 or Pulverizers 2.8 ?"; break;
			case 370:optionText =  " Agree to help them"; break;
			case 371:optionText =  " Decline, you wouldn\"t want to repair something you know nothing about.";  break;
			case 372:optionText =  " Don\"t get involved and leave";  break;
			case 373:optionText =  " Try to help them reach a diplomatic solution";  break;
			case 374:optionText =  " Better leave before they decide to fire on you";  break;
			case 375:optionText =  " [weapons] Show them who\"s in charge"; break;
			case 376:optionText =  " Listen to their story";  break;
			case 377:optionText =  " Suggest they pay in small increments";  break;
			case 378:optionText =  " Suggest the Pinks extension of deadline"; break;
			case 379:optionText =  " Take the rite of passage"; break;
			case 380:optionText =  " Attack the ship"; break;
			case 381:optionText =  " Investigate the pod"; break;
			case 382:optionText =  " Blow the door open";  break;
			case 383:optionText =  " [offense] Shoot the locks off";  break;
			case 384:optionText =  " Try to help them";   break;
			case 385:optionText =  " Don\"t risk infection and leave";  break;
			case 386:optionText =  " Quarantine the sick and hope it doesn\"t spread"; break;
			case 387:optionText =  " [medical] Find a cure";  break;
			case 388:optionText =  " Disperse the cure "; break;
			case 389:optionText =  " Wish them well and leave"; break;
			case 390:optionText =  " Place a bet in the race";  break;
			case 391:optionText =  " Place a bet on Jukun Ti\"ok"; break;
			case 392:optionText =  " Place a bet on Onu Vinco";  break;
			case 393:optionText =  " Place a bet on Regen Tiron";  break;
			case 394:optionText =  " Standard ship race"; break;
			case 395:optionText =  " Draw straws and choose a crew member as a pilot"; break;
			case 396:optionText =  " [piloting] Choose your best pilot"; break;
			case 397:optionText =  " [engines] Pro level race";  break;
			case 398:optionText =  " Participate in the race"; break;
			// Used by encounter 55's row 1, column 3, next to options 228 and 3.
			case 399:optionText =  " [technology]  Use another scanning algorithm."; break;
			case 400:optionText =  " Fight the ship regardless"; break;
			case 401:optionText =  " [technology] Counter the hacking attempt"; break;
			case 402:optionText =  " Now fight and get those sensors!"; break;
			case 403:optionText =  " Fight the ship"; break;
			case 404:optionText =  " Dismantle it for parts";  break;
			case 405:optionText =  " Research it for data"; break;
			case 406:optionText =  " Asess damages"; break;
			case 407:optionText =  " [medical] Save your crew";   break;
			case 408:optionText =  " Leave before they spot you"; break;
			case 409:optionText =  " Attack them while you have the upper hand"; break;
			case 410:optionText =  " Agree to trade"; break;
			// Numbers 411, 416, 424 and 427 return a single space, the same as the default.
			case 411:optionText =  " "; break;
			case 412:optionText =  " Investigate the signal"; break;
			case 413:optionText =  " Stay clear of it";  break;
			case 414:optionText =  " Disable the beacon and move on.."; break;
			case 415:optionText =  " Grab it and be on your way"; break;
			case 416:optionText =  " "; break;
			case 417:optionText =  " Attack the slaver and free the prisoners";   break;
			case 418:optionText =  " Send some crew over to help"; break;
			case 419:optionText =  " Wish them luck and leave";  break;
			case 420:optionText =  " Leave as there is nothing you can do";   break;
			case 421:optionText =  " [maintenance] Send in the pros";   break;
			case 422:optionText =  " Agree to the exchange.";  break;
			case 423:optionText =  " Refuse to deal with them and leave";  break;
			case 424:optionText =  " ";  break;
			case 425:optionText =  " [engines] Flee before it can attack."; break;
			case 426:optionText =  " Browse it\"s selections"; break;
			case 427:optionText =  " "; break;
			case 428:optionText =  " Continue exploring"; break;
			// Numbers 429 to 466 are explicit single spaces, equal to what the default returns.
			case 429:optionText =  " "; break;
			case 430:optionText =  " "; break;
			case 431:optionText =  " "; break;
			case 432:optionText =  " "; break;
			case 433:optionText =  " "; break;
			case 434:optionText =  " "; break;
			case 435:optionText =  " "; break;
			case 436:optionText =  " "; break;
			case 437:optionText =  " "; break;
			case 438:optionText =  " "; break;
			case 439:optionText =  " "; break;
			case 440:optionText =  " "; break;
			case 441:optionText =  " "; break;
			case 442:optionText =  " "; break;
			case 443:optionText =  " "; break;
			case 444:optionText =  " "; break;
			case 445:optionText =  " "; break;
			case 446:optionText =  " "; break;
			case 447:optionText =  " "; break;
			case 448:optionText =  " "; break;
			case 449:optionText =  " "; break;
			case 450:optionText =  " "; break;
			case 451:optionText =  " "; break;
			case 452:optionText =  " "; break;
			case 453:optionText =  " "; break;
			case 454:optionText =  " "; break;
			case 455:optionText =  " "; break;
			case 456:optionText =  " "; break;
			case 457:optionText =  " "; break;
			case 458:optionText =  " "; break;
			case 459:optionText =  " "; break;
			case 460:optionText =  " "; break;
			case 461:optionText =  " "; break;
			case 462:optionText =  " "; break;
			case 463:optionText =  " "; break;
			case 464:optionText =  " "; break;
			case 465:optionText =  " "; break;
			case 466:optionText =  " "; break;
			// Every other number gets a single space.
			default: optionText =  " ";
		}
		return optionText;
	}

}
