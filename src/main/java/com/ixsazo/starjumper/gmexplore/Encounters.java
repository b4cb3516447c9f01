package com.ixsazo.starjumper.gmexplore;

/**
 * Static tables for star encounters: story text, choice labels, and integer grids. Every field is
 * null until generateEncounterText and prepareEncounters have run.
 */
public class Encounters {

    /**
     * Narrative text for each encounter step. Only indexes 0 to 144 are filled.
     */
    public static String[] encounterText;
    /**
     * Choice labels, numbered separately from encounterText, so the same index in both arrays need
     * not belong to the same moment. Option 15 is written beside text 16, and option 112 beside
     * text 135. Only indexes 0 to 121 are filled.
     */
    public static String[] encounterOptions;

    /**
     * Allocated in prepareEncounters as 50 rows of 5 ints.
     */
    public static int [][] prog;

    /**
     * Both grids are allocated together in prepareEncounters, and the zeroing loop there indexes
     * txt with prog's bounds, so the two must keep the same shape.
     */
    public static int [][] txt; //same dimensions as prog matrix

    /**
     * Allocated in prepareEncounters with 30 slots; the zeroing loop does not touch it.
     */
    public static int [] info;

    /**
     * Rebuilds both text tables from scratch. Each call allocates new arrays, so anything stored
     * into the previous ones is dropped. Only the index decides where a string lands, not the
     * order of the statements, and several entries are written out of sequence.
     */
    public static void generateEncounterText(){

        // Room for 500 entries, but only 0 to 144 get a value. Slots 145 to 499 stay null, not "
        // ", so a reader going past 144 gets null.
        encounterText = new String[500];
        // Same capacity as encounterText. Slots 122 to 499 stay null.
        encounterOptions = new String[500];

        encounterText[0]=" "; //no encounter at index 0
        // Option 0 mirrors text 0: a single-space placeholder.
        encounterOptions[0]=" ";

        //encounter part 1
        encounterText[1]="As you approach the star, sensors detect a ship , amidst the heavy radiation. " +
                "They detect you cand plot an intercept course.";
        encounterOptions[1]=" Wait for the ship to come closer.";

            // Adjacent string literals joined with + are constants, so Java folds them into one
            // string at compile time. The split costs nothing at run time.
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

        // Option 6 is assigned before text 6. The two arrays are separate, so the order of these
        // lines does not change the result.
        encounterOptions[6]=" For dark";

            encounterText[6]="\"Then let it consume you!\" . The ship starts powering it \"s weapons .";
            // Option 7 is set before text 7. As above, the order of the lines has no effect.
            encounterOptions[7]=" Yes, you honor us. (LEAVE)";

            encounterText[7]="\"Then you are worthy! Only darkness masters this vast universe. We give these gifts to all those who follow the dark. May you walk amongst shadows!\"";

        encounterText[8]=" \"Then we will help you to know it better\" . The ship looks as if it \"s powering up weapons.";
        encounterOptions[8]=" Prepare to fight";

            encounterText[9]="Just as the ship comes in combat range, you launch a volley of plasma that barely"+
                    " misses the ship. You receive a signal: \"You will pay for that!\" ";
            encounterOptions[9]=" Prepare to fire as they enter combat range.";

                // Text 12 is stored here, ahead of texts 10 and 11. The marker further down points
                // back to this line.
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
            // Options 12 to 14 are written after texts 13 to 15, at their own indexes in the
            // options array.
            encounterOptions[12]=" Thank the ship \"s captain, and move on. (LEAVE)";
            encounterOptions[13]=" Decline, and politely, move on.";
            encounterOptions[14]=" Leave before the ship reaches combat range.";



        //encounter part2
        encounterText[16]="As your crew start standard scanning operations, you detect a ship amidst all the star \"s radiation. It looks as they haven \"t detected you yet. ";
        // From here, each option is usually written next to a text whose index is one or more
        // higher. Pair them by what the caller reads, not by their position in this method.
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
        encounterOptions[30]=" Stay safe and leave. ";

        encounterOptions[31]=" It might be a trap. Leave. ";

        encounterText[34]="As you approach the star, you detect a distress signal coming from nearby ship. You approach to investigate. ";
        encounterOptions[32]=" Investigate... ";

        encounterText[35]="Just as you approach the ship , you detect a power surge inside it. They are" +
                " powering up weapons! [transmission] \" Hx98*p ash2 8710 wehy  Yui a133#\" [end] ";
        // Option 34 is assigned before option 33. Each goes to its own index, whatever the
        // statement order.
        encounterOptions[34]=" Investigate... ";

        encounterText[36]="There appears to be no power source or life signals inside the ship. The distress" +
                " signal is powered by a barely functioning solar pannel. By the crew \"s estimates the ship" +
                " is more than 100 years old.  ";
        // Options 33 and 35 are set together here, with 34 already written above.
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

        // Each space-separated run of digits is plain characters inside the string. Nothing in
        // Java converts them.
        encounterText[43]="As it is powered on it ejects a pod, and sends a message before leaving : " +
                "\"01010100 01101000 01100001 01101110 01101011 01011001 01101111 01110101 01000110 01100001 " +
                        "01110010 01100101 01110111 01100101 01101100 01101100\" ";
        encounterOptions[41]=" Use the info for upgrade points.";

        encounterOptions[42]=" Use the info for a scientific paper.";

        encounterOptions[43]=" Get to work. ";

        encounterText[44]="The crew members start scanning the star for anything new that they may learn. ";
        encounterOptions[44]=" Put your crew on research duty.";

        encounterOptions[45]=" Prepare to leave.";

                // Text 45 and option 45 are in different arrays, so writing both at index 45
                // causes no clash.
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



        // Option 49 is set after texts up to 57, still at its own index in the options array.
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

        // Options 65 to 67 carry the same labels as options 68 to 70. Each trio is a separate
        // entry, and changing one does not change the other.
        encounterOptions[65]=" Investigate the signal.";
        encounterOptions[66]=" Bring the pod aboard.";
        encounterOptions[67]=" Ignore it and continue on your way.";

        // Same wording as text 77 except for the missing trailing space. The two are distinct
        // entries and are edited separately.
        encounterText[82]="In route, a crew member detects a faint signal coming from nearby.";

            // Same wording as text 78 except for whitespace. It is a separate entry.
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

        // Same labels as options 65 to 67, stored at new indexes.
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

            // These two literals are joined by + on one line. Java folds them into a single
            // constant, so the result is identical to writing one literal.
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
        // Texts 136 to 144 hold the same single-space value as index 0. That makes them differ
        // from the null left in every slot above 144.
        encounterText[137]=" ";
        encounterText[138]=" ";
        encounterText[139]=" ";
        encounterText[140]=" ";
        encounterText[141]=" ";
        encounterText[142]=" ";
        encounterText[143]=" ";
        encounterText[144]=" ";
        // Options 113 to 121 are single-space placeholders, matching option 0. Slots 122 to 499
        // remain null.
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
     * Allocates fresh grids and zeroes prog and txt. Calling it again discards whatever they held
     * before, and info is replaced with a new array as well.
     */
    public static void prepareEncounters(){
        // Both grids are 50 by 5, which is what the comment on txt relies on.
        prog= new int [50][5];
        txt=new int [50][5];
        // A new int array starts with every element at 0, so info reads 0 in all 30 slots after
        // this line.
        info = new int [30];

        // i runs from 0 to 49. Writing i <= prog.length-1 covers the same range as i <
        // prog.length.
        for (int i=0; i<= prog.length-1; i++){
            // j stops at prog[i].length - 2, so the loop writes columns 0 to 3 of each row. Column
            // 4 keeps the 0 that Java gives every new int array, so the whole grid reads 0 after
            // this method.
            for (int j=0; j<prog[i].length-1; j++){
                // txt is indexed with prog's bounds. This stays in range only while both are
                // allocated with the same 50 by 5 shape above.
                prog[i][j]=0;
                txt[i][j]=0;
            }
        }
    }

}
